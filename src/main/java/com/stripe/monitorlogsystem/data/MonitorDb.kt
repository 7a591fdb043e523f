/*
 * Gives access to the query objects for the two monitor tables. Its companion returns the schema
 * and builds an instance from a SqlDriver by delegating to getSchema and newInstance on the
 * interface's class.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.public_.getSchema
import com.stripe.monitorlogsystem.data.public_.newInstance
import app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema

public interface MonitorDb {
  public val monitorObservabilityDataQueries: MonitorObservabilityDataQueries

  public val monitorProxySpanPbQueries: MonitorProxySpanPbQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = MonitorDb::class.getSchema()

    public operator fun invoke(driver: SqlDriver): MonitorDb = MonitorDb::class.newInstance(driver)
  }
}
