/*
 * Implements the location DAO on the Room database. Each query prepares its SQL on a connection
 * that Room lends, reads rows column by column into LocationEntity objects, and closes the
 * statement in a finally block. Inserts go through one reused insert adapter inside a suspending
 * write transaction. Reads run as blocking read-only calls. The pending-list query is wrapped in
 * LiveData, which the invalidation tracker re-runs whenever zf_location_table changes.
 */
package app.location.dao

import androidx.lifecycle.LiveData
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zoho.finance.database.ZFinanceDB_Impl
import location.data.LocationEntity

@Suppress("unused", "deprecation")
class LocationDaoImpl(
    __db: ZFinanceDB_Impl,
) : LocationDao {
  /**
   * Every query borrows its connections from this database; it also owns the invalidation tracker
   * used by observePendingLocations.
   */
  val __db: ZFinanceDB_Impl

  /**
   * Created once in init and reused by every insertLocation call.
   */
  val __insertAdapterOfLocationEntity: LocationInsertAdapter

  init {
    this.__db = __db
    this.__insertAdapterOfLocationEntity = LocationInsertAdapter()
  }

  /**
   * The false and true flags make this a writable call inside a transaction, so the insert commits
   * or rolls back as one unit.
   */
  public override suspend fun insertLocation(location: LocationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocationEntity.insert(_connection, location)
  }

  public override fun getLatestPendingLocation(): LocationEntity? {
    // Both NULL and '' mean pending. Descending _id with LIMIT 1 picks the pending row with the
    // highest _id: with pending ids 4, 7 and 9 it returns 9.
    val _sql: String = "SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id desc LIMIT 1"
    // The true and false flags make this read-only and run it without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per query; getColumnIndexOrThrow throws before any
        // row is read if the result lacks a named column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsError: Int = getColumnIndexOrThrow(_stmt, "isError")
        val _result: LocationEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getFloat(_columnIndexOfAccuracy)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpEvent: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmpEvent = null
          } else {
            _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpIsError: Int
          // isError is read as a 64-bit integer and narrowed with toInt, so a stored 1 becomes 1.
          _tmpIsError = _stmt.getLong(_columnIndexOfIsError).toInt()
          // Arguments are positional and must follow the constructor order: id, latitude,
          // longitude, accuracy, timestamp, event, source, isError.
          _result = LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpTimestamp,_tmpEvent,_tmpSource,_tmpIsError)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPendingLocation(): LocationEntity? {
    // Same filter as getLatestPendingLocation but ascending, so with pending ids 4, 7 and 9 this
    // returns 4, the oldest.
    val _sql: String = "SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsError: Int = getColumnIndexOrThrow(_stmt, "isError")
        val _result: LocationEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getFloat(_columnIndexOfAccuracy)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpEvent: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmpEvent = null
          } else {
            _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpIsError: Int
          _tmpIsError = _stmt.getLong(_columnIndexOfIsError).toInt()
          _result = LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpTimestamp,_tmpEvent,_tmpSource,_tmpIsError)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observePendingLocations(): LiveData<List<LocationEntity>> {
    val _sql: String = "SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc"
    // The tracker re-runs this block and emits a fresh list whenever a write touches
    // zf_location_table, such as insertLocation or deleteAllLocations. The false flag means the
    // block runs outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("zf_location_table"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsError: Int = getColumnIndexOrThrow(_stmt, "isError")
        // Starts empty, so no pending rows gives an empty list, not null.
        val _result: MutableList<LocationEntity> = mutableListOf()
        // Each step advances one row; the loop ends when step() reports no more rows, which keeps
        // the list in ascending _id order.
        while (_stmt.step()) {
          val _item: LocationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getFloat(_columnIndexOfAccuracy)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpEvent: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmpEvent = null
          } else {
            _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpIsError: Int
          _tmpIsError = _stmt.getLong(_columnIndexOfIsError).toInt()
          _item = LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpTimestamp,_tmpEvent,_tmpSource,_tmpIsError)
          _result.add(_item)
        }
        return@createLiveData _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllLocations(): List<LocationEntity>? {
    // Has no event filter, so rows that already carry an event are included too.
    val _sql: String = "SELECT * FROM zf_location_table ORDER BY _id asc"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsError: Int = getColumnIndexOrThrow(_stmt, "isError")
        // An empty table returns this empty list, although the declared return type also allows
        // null.
        val _result: MutableList<LocationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocationEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getFloat(_columnIndexOfAccuracy)
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpEvent: String?
          if (_stmt.isNull(_columnIndexOfEvent)) {
            _tmpEvent = null
          } else {
            _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          }
          val _tmpSource: String?
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource)
          }
          val _tmpIsError: Int
          _tmpIsError = _stmt.getLong(_columnIndexOfIsError).toInt()
          _item = LocationEntity(_tmpId,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpTimestamp,_tmpEvent,_tmpSource,_tmpIsError)
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllLocations() {
    val _sql: String = "DELETE FROM zf_location_table"
    // Runs writable and inside a transaction. One step executes the DELETE, which returns no rows,
    // and the write then makes the tracker refresh observePendingLocations.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
