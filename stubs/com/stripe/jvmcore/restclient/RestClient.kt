/*
 * Stand-in for the Stripe Terminal SDK's HTTP clients (the SDK is not served; the app's merged
 * lambdas callbacks/TaxQueryLambda, case 7, and gestures/r, case 7, name them): a request block runs
 * on the client given; no request is built here.
 */
package com.stripe.jvmcore.restclient

open class RestClient {
    class Builder
}

class AuthenticatedRestClient : RestClient() {
    companion object {
        /** Runs the request block on the client. */
        @JvmStatic
        fun c(client: AuthenticatedRestClient, block: Function1<*, *>, restClient: RestClient): Any? {
            @Suppress("UNCHECKED_CAST")
            return (block as (RestClient) -> Any?).invoke(restClient)
        }

        /** A request setup step of the client; nothing is sent here. */
        @JvmStatic
        fun a(client: AuthenticatedRestClient, path: String, builder: RestClient.Builder): Any = Unit
    }
}
