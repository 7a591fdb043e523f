package senderemail

/** The state of the sender e-mail forms, and their one-off messages. */
sealed class UiStateHolder {
    data class MessageState(val message: String) : UiStateHolder()

    /** A sender is being sent to the server. */
    object Loading : UiStateHolder()

    /** The server took the sender; the form hands it on and closes. */
    object Loaded : UiStateHolder()

    /** Nothing is pending: the form's sender is saved, or none was sent yet. */
    object Saved : UiStateHolder()
}
