/*
 * Function object that passes each selected expense type string to the fragment's
 * updateExpenseTypeView.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class ExpenseTypeViewReference(
    private val fragment: ExpenseLineItemFragment
) : (String) -> Unit {
    override fun invoke(selectedExpenseType: String) {
        fragment.updateExpenseTypeView(selectedExpenseType)
    }
}
