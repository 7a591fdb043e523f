/*
 * Maps one LocationEntity onto a single prepared SQLite insert for Room. Room prepares the
 * statement from createQuery, then calls bind for each entity it inserts. The two must agree on
 * order, since bind fills the 26 placeholders by position in the column list: 1 for _id through 26
 * for powerSaveMode.
 */
package app.location.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import location.data.LocationEntity

/** Binds a LocationEntity to the zf_location_table insert; an id of 0 lets the database assign the key. */
class LocationInsertAdapter : EntityInsertAdapter<LocationEntity>() {
    /**
     * INSERT OR REPLACE makes a row whose _id already exists overwrite the old row instead of
     * failing on the key.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `zf_location_table` (`_id`,`latitude`,`longitude`,`timestamp`,`address`,`accuracy`,`synced`,`provider`,`speed`,`bearing`,`userId`,`jobId`,`sessionId`,`deviceId`,`batteryLevel`,`label`,`note`,`event`,`source`,`isError`,`networkStatus`,`deviceModel`,`osVersion`,`appVersion`,`manufacturer`,`powerSaveMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes are 1-based and follow the column list, so adding or moving a column means changing
     * both the query and every later index.
     */
    public override fun bind(statement: SQLiteStatement, entity: LocationEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindDouble(2, entity.latitude.toDouble())
        statement.bindDouble(3, entity.longitude.toDouble())
        statement.bindLong(4, entity.timestamp.toLong())
        // Nullable text columns get an explicit bindNull, while userId, jobId, sessionId,
        // deviceId, label and note are bound with bindText directly.
        entity.address.let { if (it == null) statement.bindNull(5) else statement.bindText(5, it) }
        statement.bindDouble(6, entity.accuracy.toDouble())
        // SQLite has no boolean type, so synced is stored as 1 or 0.
        statement.bindLong(7, if (entity.synced) 1L else 0L)
        entity.provider.let { if (it == null) statement.bindNull(8) else statement.bindText(8, it) }
        statement.bindDouble(9, entity.speed.toDouble())
        statement.bindLong(10, entity.bearing.toLong())
        statement.bindText(11, entity.userId)
        statement.bindText(12, entity.jobId)
        statement.bindText(13, entity.sessionId)
        statement.bindText(14, entity.deviceId)
        statement.bindLong(15, entity.batteryLevel.toLong())
        statement.bindText(16, entity.label)
        statement.bindText(17, entity.note)
        entity.event.let { if (it == null) statement.bindNull(18) else statement.bindText(18, it) }
        entity.source.let { if (it == null) statement.bindNull(19) else statement.bindText(19, it) }
        statement.bindLong(20, entity.isError.toLong())
        entity.networkStatus.let { if (it == null) statement.bindNull(21) else statement.bindText(21, it) }
        entity.deviceModel.let { if (it == null) statement.bindNull(22) else statement.bindText(22, it) }
        entity.osVersion.let { if (it == null) statement.bindNull(23) else statement.bindText(23, it) }
        entity.appVersion.let { if (it == null) statement.bindNull(24) else statement.bindText(24, it) }
        entity.manufacturer.let { if (it == null) statement.bindNull(25) else statement.bindText(25, it) }
        entity.powerSaveMode.let { if (it == null) statement.bindNull(26) else statement.bindText(26, it) }
    }
}
