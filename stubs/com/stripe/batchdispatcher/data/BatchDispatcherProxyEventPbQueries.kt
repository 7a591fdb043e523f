// Stand-in (stubs/): the Stripe Terminal SDK's queries on its batched proxy event table (the SDK,
// with its SQLDelight database, is not served). Only the binder that the app's merged lambda
// gestures/m0_2 calls: one uuid a placeholder, in the collection's order.
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlPreparedStatement

object BatchDispatcherProxyEventPbQueries {
    @JvmStatic
    fun f(uuids: Collection<*>, statement: SqlPreparedStatement) {
        uuids.forEachIndexed { index, uuid -> statement.bindString(index, uuid as String) }
    }
}
