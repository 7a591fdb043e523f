/*
 * Stand-in for the Stripe Terminal SDK's offline connection store (Room-generated inside the SDK,
 * not served), only the steps the app's merged lambdas call: a read of one connection by its id
 * (foundation/f0_2) and the insert of one (text/TextDispatchFunction); with no reader there is no
 * stored connection and nothing is stored.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection

class OfflineConnectionDao_Impl {
    companion object {
        @JvmStatic
        fun d(connection: SQLiteConnection, connectionId: String): Any? = null

        @JvmStatic
        fun a(dao: OfflineConnectionDao_Impl, entity: OfflineConnectionEntity, connection: SQLiteConnection): Any = Unit
    }
}

/** An offline reader connection as the SDK stores it. */
class OfflineConnectionEntity
