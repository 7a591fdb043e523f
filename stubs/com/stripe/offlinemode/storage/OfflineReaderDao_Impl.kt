/*
 * Stand-in for the Stripe Terminal SDK's offline reader store (Room-generated inside the SDK, not
 * served), only the step the app's merged lambda text/p calls: a read of one reader by its id on
 * a connection; with no reader there is no stored reader.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection

class OfflineReaderDao_Impl {
    companion object {
        @JvmStatic
        fun c(readerId: String, dao: OfflineReaderDao_Impl, connection: SQLiteConnection): Any? = null
    }
}
