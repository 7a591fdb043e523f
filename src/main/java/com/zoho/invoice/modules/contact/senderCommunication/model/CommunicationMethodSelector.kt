package com.zoho.invoice.modules.contact.senderCommunication.model

/** A communication method as a chip of the sender screen shows it: chosen or not, and whether it can be. */
class CommunicationMethodSelector(
    val communicationMethod: CommunicationMethod?,
    val isClickable: Boolean,
    val isSelected: Boolean,
)
