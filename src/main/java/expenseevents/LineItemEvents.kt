package expenseevents

/** What the itemised-expense line form reports to its view model. */
sealed class LineItemEvents {
    /** A text field of the line was edited ("amount", "notes", "hsn_or_sac"); value is its whole text. */
    data class FieldUpdateEvent(val field: String, val value: String) : LineItemEvents()

    /** A field of the line that is not text was changed ("isCapitalAsset"). */
    data class FieldUpdate(val field: String, val value: Any?) : LineItemEvents()

    /** A tax category was chosen on the tax category sheet. */
    data class TaxCategorySelection(val taxCategoryCode: String?, val taxCategoryName: String?) : LineItemEvents()
}
