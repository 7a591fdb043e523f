package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

/** What the expense form's dialogs ask of its view model. */
sealed class ExpenseIntent {
    /** The answer to the retain/replace tax pop-up: keep the expense's tax, or take the one offered. */
    data class ExpenseUITaxAction(val retainTaxes: Boolean) : ExpenseIntent()
}
