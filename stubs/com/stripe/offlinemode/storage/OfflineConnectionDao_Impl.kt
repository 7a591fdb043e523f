/*
 * Stand-in for the Stripe Terminal SDK's offline connection store (Room-generated inside the SDK,
 * not served), only the step the app's merged lambda foundation/f0_2 calls: a read of one
 * connection by its id on a connection; with no reader there is no stored connection.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection

class OfflineConnectionDao_Impl {
    companion object {
        @JvmStatic
        fun d(connection: SQLiteConnection, connectionId: String): Any? = null
    }
}
