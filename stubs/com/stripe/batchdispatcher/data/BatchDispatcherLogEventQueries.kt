// Stand-in (stubs/): the Stripe Terminal SDK's queries on its batched log-event table (the SDK,
// with its SQLDelight database, is not served). Only the row mapper that the app's merged
// lambda (animation/core/e1_2) calls.
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlCursor

object BatchDispatcherLogEventQueries {
    /** Reads a count row: its first column. */
    @JvmStatic
    fun c(cursor: SqlCursor): Long = cursor.getLong(0)!!
}
