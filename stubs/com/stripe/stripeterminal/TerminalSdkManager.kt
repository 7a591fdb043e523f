/*
 * Stand-in for the Stripe Terminal SDK's internal set-up manager (not served), only the members the
 * app's merged suppliers (window/area/ValueSupplier, ui/text/t) call: lazily made parts of the
 * SDK's own object graph; the stand-in Terminal builds none, so there is none (null).
 */
package com.stripe.stripeterminal

class TerminalSdkManager {
    companion object {
        @JvmStatic fun a(): Any? = null

        @JvmStatic fun b(): Any? = null
    }
}
