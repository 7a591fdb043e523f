package com.zoho.modules.settings.senderEmailPreference.ui

import kotlinx.serialization.Serializable

/** The edit sender sheet's destination: the sender's id, name and address. */
@Serializable
data class EditSenderEmailBottomSheetArgs(
    @JvmField val senderId: String? = null,
    @JvmField val senderName: String? = null,
    val email: String? = null,
)

/** A domain type's details destination: the type's position among SenderEmailPreferenceDomainType's entries. */
@Serializable
data class DomainTypeArgs(@JvmField val index: Int)

/** The delete confirmation's destination: the sender to delete. */
@Serializable
data class DeleteEmailRoute(val organizationContactId: String)

/** The verification mail dialog's destination: the sender to verify. */
@Serializable
data class EWayBillFilterSheet(val emailId: String)
