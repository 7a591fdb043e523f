package com.zoho.invoice.modules.newEWayBills.kotlin.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One item line of an e-way bill, kept while the bill is edited. */
@Entity(tableName = "EWayBillLineItemTable", indices = [Index(value = ["organizationID", "eWayBillId", "lineItemId"], unique = true)])
data class EWayBillLineItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val lineItemId: String? = null,
    val name: String? = null,
    val rateFormatted: String? = null,
    val quantity: Double? = null,
    val hsnOrSac: String? = null,
    val itemTotalFormatted: String? = null,
    val organizationID: String? = null,
    val eWayBillId: String? = null,
)
