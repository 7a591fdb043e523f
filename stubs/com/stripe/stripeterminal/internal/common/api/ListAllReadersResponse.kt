/*
 * Stand-in for the Stripe Terminal SDK's reader list response (not served; no reader account here),
 * only the no-argument step the app's merged lambda text/selection/v names: there are no readers.
 */
package com.stripe.stripeterminal.internal.common.api

class ListAllReadersResponse {
    companion object {
        @JvmStatic fun a(): Any = Unit
    }
}
