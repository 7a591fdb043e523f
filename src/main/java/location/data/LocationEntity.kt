/*
 * Defines one row of the Room table zf_location_table, holding a location fix or tracking event
 * with its position, time, accuracy, sync flag, job and session identifiers, and device details. A
 * row is made either with the empty constructor and then filled field by field, or with the
 * eight-argument constructor, which sets only the id, position, accuracy, time, event, source and
 * error columns.
 */
package location.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "zf_location_table")
class LocationEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id = 0

    /**
     * JvmField exposes latitude and longitude to Java as plain public fields, with no getters or
     * setters.
     */
    @JvmField
    var latitude = 0.0

    @JvmField
    var longitude = 0.0
    var timestamp: Long = 0
    var address: String? = null
    var accuracy = 0f
    var synced = false

    var provider: String? = null
    /**
     * Speed, bearing and, below, batteryLevel start at -1 rather than 0 until they are written.
     */
    var speed = -1f
    var bearing = -1

    var userId: String = ""
    var jobId: String = ""
    var sessionId: String = ""
    var deviceId: String = ""
    var batteryLevel = -1
    var label: String = ""
    var note: String = ""

    /** A tracking event ("stopped", "paused" ...); location fixes leave it empty and count as pending. */
    var event: String? = null
    var source: String? = null
    var isError = 0

    // Device state at the time of the row, written by GpsTrackingHelper.addTrackingEventInDB.
    var networkStatus: String? = null
    var deviceModel: String? = null
    var osVersion: String? = null
    var appVersion: String? = null
    var manufacturer: String? = null
    var powerSaveMode: String? = null

    constructor()

    /** The row as LocationDaoImpl reads it back. */
    constructor(id: Long, latitude: Double, longitude: Double, accuracy: Float?, timestamp: Long, event: String?, source: String?, isError: Int) {
        // The Long id is narrowed to Int, so values beyond Int range wrap; a null accuracy is
        // stored as 0f.
        this.id = id.toInt()
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy ?: 0f
        this.timestamp = timestamp
        this.event = event
        this.source = source
        this.isError = isError
    }

    fun updatePowerSaveMode(isPowerSaveMode: Boolean) {
        powerSaveMode = if (isPowerSaveMode) "ON" else "OFF"
    }
}
