/*
 * Runs the same set of operations as the observability queries, but for the MonitorProxySpanPb
 * table: insert, delete by uuids, select by uuids, and a metadata listing ordered by timestamp.
 * Writes signal the table name through notifyQueries once the statement runs. SelectByUuidsQuery
 * listens on that same name, so its results can refresh after inserts and deletes.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

public class MonitorProxySpanPbQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Each !! throws when a selected column comes back null; positions 0 to 3 follow the SELECT
   * list.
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

  public fun selectByUuids(uuid: Collection<String>): Query<MonitorProxySpanPb> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    MonitorProxySpanPb(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  /**
   * The SELECT lists size_bytes before timestamp, so the mapper reads column 2 as timestamp and
   * column 1 as size_bytes; a row selected as (id, 512, 1000) reaches the mapper as uuid id,
   * timestamp 1000 and size 512.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = Query(-1_316_735_642, arrayOf("MonitorProxySpanPb"), driver,
      "MonitorProxySpanPb.sq", "allRecordMetadataOrderedByTimestamp",
      "SELECT uuid, size_bytes, timestamp\nFROM MonitorProxySpanPb\nORDER BY timestamp ASC") {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(2)!!,
      cursor.getLong(1)!!
    )
  }

  /**
   * Placeholders are generated on each call from the collection's size, so no statement identifier
   * is passed and each uuid binds at its zero-based index; a duplicate uuid simply repeats a value
   * in the IN list.
   */
  public fun deleteByUuids(uuid: Collection<String>) {
    val uuidIndexes = createArguments(count = uuid.size)
    driver.execute(null, """
        |DELETE FROM MonitorProxySpanPb
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          uuid.forEachIndexed { index, uuid_ ->
            bindString(index, uuid_)
          }
        }
    notifyQueries(-622_553_303) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    // A constant statement identifier works here because the SQL text never varies; notifyQueries
    // below reuses it.
    driver.execute(569_525_446, """INSERT INTO MonitorProxySpanPb(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)""".trimMargin(), 4) {
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(569_525_446) { emit ->
      emit("MonitorProxySpanPb")
    }
  }

  public inner class SelectByUuidsQuery<out T : Any>(
    private val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The IN list is rebuilt on each execution, so a reused query always matches its uuid
     * collection's current size; rows come back oldest first.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM MonitorProxySpanPb
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, uuid_ ->
              bindString(index, uuid_)
            }
          }
    }

    override fun addListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.addListener("MonitorProxySpanPb", listener = listener)
    }

    override fun removeListener(listener: app.cash.sqldelight.Query.Listener) {
      driver.removeListener("MonitorProxySpanPb", listener = listener)
    }

    override fun toString(): String = "MonitorProxySpanPb.sq:selectByUuids"
  }

  public companion object {
    /** selectByUuids' row mapper under the name the merged lambdas call. */
    @JvmStatic
    public fun f(mapper: Function4<*, *, *, *, *>, cursor: SqlCursor): Any? =
        @Suppress("UNCHECKED_CAST")
        (mapper as (String, ByteArray, Long, Long) -> Any?)(cursor.getString(0)!!, cursor.getBytes(1)!!, cursor.getLong(2)!!, cursor.getLong(3)!!)
  }
}
