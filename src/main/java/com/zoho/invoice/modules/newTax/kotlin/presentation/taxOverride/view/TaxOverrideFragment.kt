package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view

import com.zoho.invoice.base.BaseFragment

/** Overrides the tax amounts of an expense, opened from its tax breakdown; close dismisses it. */
class TaxOverrideFragment : BaseFragment()
