package app.tax

/** How one tax calculation is set up; nothing reads a setting of it yet. */
class TaxConfiguration
