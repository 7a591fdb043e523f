package com.zoho.invoice.modules.newTax.kotlin.domain.constants

/** The tax types by their "tax_type" value. */
enum class TaxType(val value: String) {
    COMPOUND_TAX("compound_tax")
}
