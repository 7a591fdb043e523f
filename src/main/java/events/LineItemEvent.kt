package events

/** What the line-item form sends its view model as the user edits it. */
sealed class LineItemEvent {
    /** field ("amount" or "notes") now holds value. */
    data class FieldUpdateEvent(val field: String, val value: String) : LineItemEvent()
}
