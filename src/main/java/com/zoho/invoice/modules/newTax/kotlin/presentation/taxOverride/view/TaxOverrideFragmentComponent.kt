package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view

/** The fragment component as the tax override screen's Hilt base asks for it; it injects nothing. */
interface TaxOverrideFragmentComponent
