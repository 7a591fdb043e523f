package com.zoho.invoice.modules.newEWayBills.kotlin.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A transporter offered on the e-way bill's part B, cached per organisation. */
@Entity(tableName = "Transporters", indices = [Index(value = ["transporterID", "organizationID"], unique = true)])
data class TransportersDetails(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val transporterID: String? = null,
    val transporterName: String? = null,
    val transporterRegistrationID: String? = null,
    val organizationID: String? = null,
)
