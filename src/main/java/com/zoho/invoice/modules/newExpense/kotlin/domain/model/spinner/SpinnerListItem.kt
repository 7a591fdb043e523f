package com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner

import java.io.Serializable

/** A row of an expense spinner sheet: a selectable entry, or a category heading over entries. */
sealed class SpinnerListItem : Serializable {
    data class Entry(val id: String, val nameFormatted: String) : SpinnerListItem()

    data class Category(val nameFormatted: String, val subItems: List<SpinnerListItem>) : SpinnerListItem()
}
