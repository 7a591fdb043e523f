package com.zoho.modules.settings.senderEmailPreference.ui

import kotlinx.serialization.Serializable

/**
 * The edit sender sheet's destination: the sender's id, name and address; whether the sender is an
 * organisation user (then a user is picked, [selectedUser] the one picked), the other senders'
 * addresses, which the new address may not repeat, and the caller's tag [frames], handed back with the edit.
 */
@Serializable
data class EditSenderEmailBottomSheetArgs(
    @JvmField val senderId: String? = null,
    @JvmField val senderName: String? = null,
    val email: String? = null,
    val isExisitingUser: Boolean = false,
    val selectedUser: String? = null,
    val usersEmailIds: List<String> = emptyList(),
    val frames: Int = 0,
) : java.io.Serializable {
    /** The sender's saved address and the other senders' addresses. */
    val usersMailId: UsersMailId get() = UsersMailId(email.orEmpty(), usersEmailIds)
}

/** A saved address and the addresses already in use. */
data class UsersMailId(val emailId: String, val usersEmailIds: List<String>)

/** A domain type's details destination: the type's position among SenderEmailPreferenceDomainType's entries. */
@Serializable
data class DomainTypeArgs(@JvmField val index: Int)

/** The delete confirmation's destination: the sender to delete. */
@Serializable
data class DeleteEmailRoute(val organizationContactId: String)

/** The verification mail dialog's destination: the sender to verify. */
@Serializable
data class EWayBillFilterSheet(val emailId: String)
