package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

/** What the spinner sheet tells its view model. */
sealed class SpinnerEvent {
    /** The search text changed; the list is filtered by it. */
    data class OnSearchTextChanged(val text: String) : SpinnerEvent()
}
