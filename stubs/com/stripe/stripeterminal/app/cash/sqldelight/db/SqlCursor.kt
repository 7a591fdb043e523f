package com.stripe.stripeterminal.app.cash.sqldelight.db

/**
 * The Stripe Terminal SDK's relocated copy of SQLDelight's cursor (the SDK is not served): the
 * served SQLDelight runtime's cursor.
 */
typealias SqlCursor = app.cash.sqldelight.db.SqlCursor
