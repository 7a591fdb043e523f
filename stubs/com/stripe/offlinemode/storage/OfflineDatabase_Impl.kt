/*
 * Stand-in for the offline payments store inside the Stripe Terminal SDK (not served; it keeps a
 * reader's payments while offline). Only the member the app's merged lambdas call: a step the store
 * posts for itself, which has no offline payments to act on here.
 */
package com.stripe.offlinemode.storage

class OfflineDatabase_Impl {
    companion object {
        @JvmStatic
        fun f(database: OfflineDatabase_Impl) {}
    }
}
