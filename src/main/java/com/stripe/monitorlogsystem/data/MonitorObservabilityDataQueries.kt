/*
 * Runs SQL against the MonitorObservabilityData table through a SqlDriver: it inserts rows,
 * deletes and selects them by a set of uuids, and lists row metadata by timestamp. Reads return
 * Query objects that map each cursor row by column position. After each write, notifyQueries is
 * called with the table name, so listeners registered on that table, as SelectByUuidsQuery does,
 * can re-run.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

public class MonitorObservabilityDataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position in the SELECT's order, and each !! throws if the driver returns
   * null for a column.
   */
  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun selectByUuids(uuid: Collection<String>): Query<MonitorObservabilityData> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorObservabilityData(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * The fixed identifier lets the driver cache the statement, and the table list ties listeners to
   * changes in MonitorObservabilityData; rows come back oldest first.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = Query(489_263_365,
      arrayOf("MonitorObservabilityData"), driver, "MonitorObservabilityData.sq",
      "allRecordMetadataOrderedByTimestamp",
      "SELECT uuid, timestamp, size_bytes\nFROM MonitorObservabilityData\nORDER BY timestamp ASC") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  /**
   * The placeholder list is sized to the collection, so the SQL text changes with its length and
   * null is passed instead of a cached statement identifier; for three uuids the binding indexes
   * are 0, 1 and 2.
   */
  public fun deleteByUuids(uuid: Collection<String>) {
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
        |DELETE FROM MonitorObservabilityData
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
          }
        }
    // Signals after the delete so that queries listening on the table see the removal.
    notifyQueries(-1_318_947_832) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // The VALUES order matches the bind indexes below, 0 to 3.
    driver.execute(2_101_056_711,
        """INSERT INTO MonitorObservabilityData(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)""".trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(2_101_056_711) { emit ->
      emit("MonitorObservabilityData")
    }
  }

  /**
   * A subclass is needed because the IN list, and so the SQL, is rebuilt from the uuid count on
   * every execution.
   */
  public inner class SelectByUuidsQuery<out T : Any>(
    private val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorObservabilityData
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
          }
    }

    override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.addListener("MonitorObservabilityData", listener = listener)
    }

    override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.removeListener("MonitorObservabilityData", listener = listener)
    }

    override fun toString(): String = "MonitorObservabilityData.sq:selectByUuids"
  }

  public companion object {
    /** selectByUuids' row mapper under the name the merged lambdas call. */
    @JvmStatic
    public fun b(mapper: Function4<*, *, *, *, *>, cursor: SqlCursor): Any? =
        @Suppress("UNCHECKED_CAST")
        (mapper as (String, ByteArray, Long, Long) -> Any?)(cursor.getString(0)!!, cursor.getBytes(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
  }
}
