/*
 * Function object that turns an expense type into the value the expense type picker selects.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class ExpenseTypeViewUpdater(
    private val fragment: ExpenseFragment
) : (String) -> Unit {

    override fun invoke(expenseType: String) {
        // Both goods and capital_goods select goods, and any other value selects service.
        val expenseType = when (expenseType) {
            "goods",
            "capital_goods" ->
                "goods"

            else -> "service"
        }
        fragment.binding?.erpExpenseType?.setSelectedType(expenseType)
    }
}
