/*
 * Writes a project name into the project spinner's text, and does nothing while binding is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class ProjectViewReference(val receiver: ExpenseFragment) : (String) -> Unit {
    override fun invoke(projectName: String) {
        receiver.binding?.projectSpinner?.setText(projectName)
    }
}
