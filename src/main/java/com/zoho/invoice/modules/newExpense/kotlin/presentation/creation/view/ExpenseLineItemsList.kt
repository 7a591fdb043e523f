package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import rj.ExpenseLineItemState

/**
 * The itemised expense's stored lines, one row each (account and amount), then the total; the
 * summary and the items sheet show them.
 */
internal fun LinearLayout.showExpenseLines(context: Context, state: ExpenseLineItemState, total: String) {
    removeAllViews()
    state.calculationInput.currentLineItems.forEach { line ->
        addView(TextView(context).apply {
            text = "${line.accountName}    ${line.amount}"
            setPadding(32, 16, 32, 16)
        })
    }
    addView(TextView(context).apply {
        text = total
        setPadding(32, 24, 32, 24)
    })
}
