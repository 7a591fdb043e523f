/*
 * Stand-in for the Stripe Terminal SDK's payment collection state (the SDK is not served), only the
 * step that the app's merged lambda foundation/SwitchingFunction0 calls; no payment is collected here.
 */
package com.stripe.paymentcollection

class PaymentCollectionStateHandler {
    companion object {
        @JvmStatic
        fun a(handler: PaymentCollectionStateHandler): Any = Unit
    }
}
