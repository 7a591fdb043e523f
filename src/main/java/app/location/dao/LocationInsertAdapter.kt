package app.location.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import location.data.LocationEntity

/**
 * Writes one LocationEntity into zf_location_table. An id of 0 is bound as NULL, so SQLite assigns
 * the next _id; a row with the same _id is replaced.
 */
class LocationInsertAdapter : EntityInsertAdapter<LocationEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `zf_location_table` (`_id`,`latitude`,`longitude`,`accuracy`,`timestamp`,`event`,`source`,`isError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        statement.bindDouble(4, entity.accuracy.toDouble())
        statement.bindLong(5, entity.timestamp)
        val event = entity.event
        if (event == null) statement.bindNull(6) else statement.bindText(6, event)
        val source = entity.source
        if (source == null) statement.bindNull(7) else statement.bindText(7, source)
        statement.bindLong(8, entity.isError.toLong())
    }
}
