package com.zoho.invoice.modules.newEWayBills.kotlin.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/** A transporter of the organisation's e-way bills, as the server sends it and the Transporters table keeps it. */
@Entity(tableName = "Transporters", indices = [Index(value = ["transporterID", "organizationID"], unique = true)])
data class TransportersDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @SerializedName("transporter_id")
    val transporterID: String? = null,
    @SerializedName("transporter_name")
    val transporterName: String? = null,
    @SerializedName("transporter_registration_id")
    val transporterRegistrationID: String? = null,
    val organizationID: String? = null,
)
