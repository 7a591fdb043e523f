package ui

/** A change the e-way bill form's pickers and fields send to its view model. */
sealed class FormEvent {
    /** A document type: the entity type it belongs to and the document type's id. */
    data class DocTypeChanged(val value: String, val id: String) : FormEvent()

    data class SubTypeChanged(val value: String) : FormEvent()

    data class TransactionTypeChanged(val value: String) : FormEvent()

    data class ContactSelected(val contactName: String, val contactId: String) : FormEvent()

    /** The place of delivery. */
    data class StateSelected(val stateId: String, val stateName: String) : FormEvent()

    /** The transporter's document date, as sent (yyyy-MM-dd) and as shown. */
    data class DocumentDateChanged(val date: String, val formattedDate: String) : FormEvent()
}

/** A change of the e-way bill's transporter. */
sealed class TransporterEvent {
    data class TransporterSelected(val id: String, val name: String) : TransporterEvent()
}
