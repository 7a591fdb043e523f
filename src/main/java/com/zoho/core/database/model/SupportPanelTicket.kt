package com.zoho.core.database.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A support ticket raised from the app's support panel (table support_panel_tickets). */
@Entity(tableName = "support_panel_tickets", indices = [Index(value = ["organizationId", "ticketId"], unique = true)])
data class SupportPanelTicket(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val organizationId: String,
    val ticketId: String,
    val networkTicketId: String? = null,
    val ticketDateFormatted: String? = null,
    val ticketUpdatedDateFormatted: String? = null,
    val categoryFormatted: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val orderId: String? = null,
    val status: String? = null,
    val statusFormatted: String? = null,
    val priorityFormatted: String? = null,
    val ticketSourceFormatted: String? = null,
    val shortDesc: String? = null,
    val longDesc: String? = null,
    val photoUrl: String? = null,
    val complainantName: String? = null,
    val dueDateFormatted: String? = null,
    val offsetValue: Int = 0
)
