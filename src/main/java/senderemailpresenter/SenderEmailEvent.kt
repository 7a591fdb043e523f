package senderemailpresenter

/** What the add and edit sender forms send, once their fields pass their checks. */
sealed class SenderEmailEvent {
    /** A new sender: its name and its address. */
    data class AddSenderEmailEvent(val contactName: String, val email: String) : SenderEmailEvent()

    /** An edited sender: its id, its new address and its name. */
    data class SubmitSenderEmailEvent(val organizationContactId: String, val email: String, val contactName: String) : SenderEmailEvent()

    /** The add form handed its new sender on: the list loads the configuration again. */
    object SubmitEvent : SenderEmailEvent()
}
