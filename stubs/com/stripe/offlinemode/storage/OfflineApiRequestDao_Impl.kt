/*
 * Stand-in for the Stripe Terminal SDK's offline API request store (Room-generated inside the SDK,
 * not served), only the step the app's merged lambda animation/core/p0_2 calls: a read of the
 * stored requests of one id on a connection; with no reader no request is stored.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection

class OfflineApiRequestDao_Impl {
    companion object {
        @JvmStatic
        fun l(id: String, dao: OfflineApiRequestDao_Impl, connection: SQLiteConnection): Any? = null
    }
}
