package com.stripe.stripeterminal.app.cash.sqldelight.db

/**
 * The Stripe Terminal SDK's relocated copy of SQLDelight's driver types (the SDK is not served):
 * the served SQLDelight runtime's.
 */
typealias SqlDriver = app.cash.sqldelight.db.SqlDriver
typealias QueryResult<T> = app.cash.sqldelight.db.QueryResult<T>
typealias SqlPreparedStatement = app.cash.sqldelight.db.SqlPreparedStatement
typealias SqlSchema<T> = app.cash.sqldelight.db.SqlSchema<T>
