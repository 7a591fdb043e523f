/*
 * Stand-in for the offline payments store inside the Stripe Terminal SDK (not served; it keeps a
 * reader's payments while offline). Only the members the app's merged lambdas call: steps the store
 * posts for itself, which have no offline payments to act on here.
 */
package com.stripe.offlinemode.storage

class OfflineDatabase_Impl {
    companion object {
        @JvmStatic
        fun f(database: OfflineDatabase_Impl) {}

        @JvmStatic
        fun h(database: OfflineDatabase_Impl) {}
    }
}
