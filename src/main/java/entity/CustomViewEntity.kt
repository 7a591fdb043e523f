package entity

import androidx.room.Entity

/** A module's custom views as the server last sent them, per organization (JSON). */
@Entity(tableName = "cm_custom_views", primaryKeys = ["moduleApiName", "organizationId"])
data class CustomViewEntity(
    val moduleApiName: String,
    val organizationId: String,
    val viewsJson: String,
)
