package app.tax

/**
 * Which tax views an expense shows and which of its values are required, for its tax treatment
 * (torriren.TaxVisibility works them out).
 */
data class ExpenseTaxState(
    val isInclusiveButtonOfTaxVisible: Boolean = false,
    val isPlaceOfSupplyVisible: Boolean = false,
    val isContactSelectionVisible: Boolean = false,
    val isPlaceOfSupplyRequired: Boolean = false,
    val isDestinationOfSupplyRequired: Boolean = false,
    val isTextAddTaxVisible: Boolean = false,
    val isAdjustTaxRequired: Boolean = false,
    val isIgnoreTaxTransaction: Boolean = false,
    val isContactSelected: Boolean = false,
    val isDestinationOfSupplyBlocker: Boolean = false,
    val isSupplyStatesVisible: Boolean = true,
    val isContactSelectedVisible: Boolean = false,
    val isInputDetailUnApplicable: Boolean = false,
    val isInputDetailApplicable: Boolean = false,
    val isBOERequired: Boolean = false,
)
