package com.stripe.stripeterminal.app.cash.sqldelight

/**
 * The Stripe Terminal SDK's relocated copy of SQLDelight (the SDK is not served): its query and
 * transacter types are the served SQLDelight runtime's.
 */
typealias Query<T> = app.cash.sqldelight.Query<T>
typealias TransacterImpl = app.cash.sqldelight.TransacterImpl

/** The relocated query factory: the served runtime's. */
fun <RowType : Any> Query(
    identifier: Int,
    queryKeys: Array<out String>,
    driver: app.cash.sqldelight.db.SqlDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: (app.cash.sqldelight.db.SqlCursor) -> RowType,
): Query<RowType> = app.cash.sqldelight.Query(identifier, queryKeys, driver, fileName, label, query, mapper)
