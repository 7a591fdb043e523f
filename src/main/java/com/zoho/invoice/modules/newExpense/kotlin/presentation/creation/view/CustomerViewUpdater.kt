/*
 * Function object that sets the customer field's text to each name it receives.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class CustomerViewUpdater(
    private val fragment: ExpenseFragment
) : (String) -> Unit {

    override fun invoke(customerName: String) {
        fragment.binding?.cslCustomer?.setText(customerName)
    }
}
