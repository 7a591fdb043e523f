package senderemail

/** A one-off event of the sender e-mail screens: a message to show. */
sealed class UiStateHolder {
    data class MessageState(val message: String) : UiStateHolder()
}
