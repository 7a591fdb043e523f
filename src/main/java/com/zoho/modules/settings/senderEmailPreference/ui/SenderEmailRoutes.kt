package com.zoho.modules.settings.senderEmailPreference.ui

import kotlinx.serialization.Serializable

/** The edit sender sheet's destination: the sender's id, name and address. */
@Serializable
data class EditSenderEmailBottomSheetArgs(
    @JvmField val senderId: String? = null,
    @JvmField val senderName: String? = null,
    val email: String? = null,
)

/** The delete confirmation's destination: the sender to delete. */
@Serializable
data class DeleteEmailRoute(val organizationContactId: String)
