package com.zoho.invoice.modules.contact.senderCommunication.model

/** A contact person as the sender screen lists it: name, second line, and whether chosen or choosable. */
class ContactPersonSelector(
    val displayName: String?,
    val secondaryText: String?,
    val isSelected: Boolean,
    val isEnabled: Boolean,
)
