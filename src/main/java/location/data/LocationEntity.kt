package location.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "zf_location_table")
class LocationEntity {
    /**
     * Left at 0 so Room assigns a fresh id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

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
     * Defaults of -1 keep an unset value apart from a real zero reading.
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

    /** What happened at this point of the trip; rows without one are still pending. */
    var event: String? = null
    var source: String? = null
    var isError = 0

    constructor()

    /** The row as LocationDaoImpl reads it back from zf_location_table. */
    constructor(id: Long, latitude: Double, longitude: Double, accuracy: Float?, timestamp: Long, event: String?, source: String?, isError: Int) {
        this.id = id.toInt()
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy ?: 0f
        this.timestamp = timestamp
        this.event = event
        this.source = source
        this.isError = isError
    }
}
