// Stand-in (stubs/): the Stripe Terminal SDK's queries on its batched observability table (the SDK,
// with its SQLDelight database, is not served). Only the row mapper that the app's merged lambda
// lazy/h calls: a record's metadata row (uuid, then two counts), read the way the SDK's monitor
// queries in the first commit read theirs.
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlCursor

object BatchDispatcherObservabilityDataQueries {
    @JvmStatic
    fun g(mapper: Any, cursor: SqlCursor): Any? =
        @Suppress("UNCHECKED_CAST")
        (mapper as (String, Long, Long) -> Any?)(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!)
}
