package expenseevents

/** What the itemised-expense line form reports to its view model. */
sealed class LineItemEvents {
    /** A text field of the line was edited ("amount", "notes", "hsn_or_sac"); value is its whole text. */
    data class FieldUpdateEvent(val field: String, val value: String) : LineItemEvents()
}
