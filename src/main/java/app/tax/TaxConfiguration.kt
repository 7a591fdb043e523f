package app.tax

/** How one tax calculation is set up: whether the amounts already include their tax. */
class TaxConfiguration(val isTaxInclusive: Boolean = false)
