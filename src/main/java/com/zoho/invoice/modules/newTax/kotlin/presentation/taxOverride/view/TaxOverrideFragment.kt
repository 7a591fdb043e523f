package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view


/** Overrides the tax amounts of an expense, opened from its tax breakdown; close dismisses it. */
class TaxOverrideFragment : HiltTaxOverrideFragment()
