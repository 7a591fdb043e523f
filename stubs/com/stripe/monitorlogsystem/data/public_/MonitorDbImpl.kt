/*
 * Stand-in for the Stripe Terminal SDK's generated monitor store (the SDK is not served), only what
 * the first commit's MonitorDb calls: its schema (the two tables its queries read and write) and an
 * instance over a driver with those queries.
 */
package com.stripe.monitorlogsystem.data.public_

import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

fun KClass<MonitorDb>.getSchema(): SqlSchema<QueryResult.Value<Unit>> = MonitorDbSchema

fun KClass<MonitorDb>.newInstance(driver: SqlDriver): MonitorDb = object : MonitorDb {
    override val monitorObservabilityDataQueries = MonitorObservabilityDataQueries(driver)
    override val monitorProxySpanPbQueries = MonitorProxySpanPbQueries(driver)
}

private object MonitorDbSchema : SqlSchema<QueryResult.Value<Unit>> {
    override val version = 1L

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        for (table in listOf("MonitorObservabilityData", "MonitorProxySpanPb")) {
            driver.execute(null, "CREATE TABLE $table (uuid TEXT NOT NULL PRIMARY KEY, protobuf_data BLOB NOT NULL, timestamp INTEGER NOT NULL, size_bytes INTEGER NOT NULL)", 0)
        }
        return QueryResult.Unit
    }

    override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: app.cash.sqldelight.db.AfterVersion) = QueryResult.Unit
}
