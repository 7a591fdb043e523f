/*
 * Writes the formatted date into one of two date views, chosen by the running app's package name,
 * and hides that view's layout in both cases. It returns early if the binding is gone.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View.GONE
import com.zoho.finance.core.util.AppInfo

internal fun ExpenseFragment.updateExpenseDateView(formattedDate: String) {
    val currentBinding = binding ?: return
    // Only an exact package-name match selects the primary views; any other package uses the
    // alternate pair.
    val isBooks = AppInfo.packageName == "com.zoho.books"
    if (isBooks) {
        currentBinding.expenseDateText.text = formattedDate
        currentBinding.expenseDateLayout.visibility = GONE
    } else {
        currentBinding.expenseDateAltText.text = formattedDate
        currentBinding.expenseDateAltLayout.visibility = GONE
    }
}
