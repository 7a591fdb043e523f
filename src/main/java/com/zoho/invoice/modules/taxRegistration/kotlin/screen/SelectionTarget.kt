package com.zoho.invoice.modules.taxRegistration.kotlin.screen

/** What a selection sheet picks, handed to its selection callback (the tax registration type). */
enum class SelectionTarget {
    TaxRegType
}
