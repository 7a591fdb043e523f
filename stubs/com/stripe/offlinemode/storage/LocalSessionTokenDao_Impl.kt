/*
 * Stand-in for the Stripe Terminal SDK's offline session token store (Room-generated inside the
 * SDK, not served), only what the app's merged lambda text/DaoInsertFunction names: the insert
 * step over a connection, and the step layout/TransporterQueryLambda names over a reader's sessions;
 * with no reader there are no offline sessions, so nothing is kept.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection

class LocalSessionTokenEntity

class LocalSessionTokenDao_Impl {
    companion object {
        @JvmStatic
        fun c(dao: LocalSessionTokenDao_Impl, entity: LocalSessionTokenEntity, connection: SQLiteConnection) = Unit

        @JvmStatic
        fun e(readerId: String, sessionIds: List<*>, connection: SQLiteConnection) = Unit
    }
}
