/*
 * A function object that writes a chosen employee's formatted name into the fragment's employee
 * input, and is skipped when the binding is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.EmployeeData

internal class EmployeeViewUpdater(private val fragment: ExpenseFragment) : (EmployeeData) -> Unit {
    override fun invoke(selectedEmployee: EmployeeData) {
        fragment.binding?.employeeInput?.setText(selectedEmployee.nameFormatted)
    }
}
