/*
 * Stand-in for the Stripe Terminal SDK's retrying HTTP interceptor (not served), only the member
 * the app's merged supplier window/area/ValueSupplier calls: whether a request may be retried; the
 * stand-in client sends no requests, so none is.
 */
package com.stripe.jvmcore.restclient

class IdempotencyRetryInterceptor {
    companion object {
        @JvmStatic fun a(): Boolean = false
    }
}
