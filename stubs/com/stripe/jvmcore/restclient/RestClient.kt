/*
 * Stand-in for the Stripe Terminal SDK's HTTP clients (the SDK is not served; the app's merged
 * lambda callbacks/TaxQueryLambda, case 7, names them): a request block runs on the client given.
 */
package com.stripe.jvmcore.restclient

open class RestClient

class AuthenticatedRestClient : RestClient() {
    companion object {
        /** Runs the request block on the client. */
        @JvmStatic
        fun c(client: AuthenticatedRestClient, block: Function1<*, *>, restClient: RestClient): Any? {
            @Suppress("UNCHECKED_CAST")
            return (block as (RestClient) -> Any?).invoke(restClient)
        }
    }
}
