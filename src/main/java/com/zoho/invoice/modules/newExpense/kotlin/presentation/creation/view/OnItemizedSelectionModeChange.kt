/*
 * Switches the itemized header between its tax row and its subtotal row for selection mode, then
 * flags the adapter and rebinds every row so each one redraws.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View.GONE
import android.view.View.VISIBLE

internal fun ExpenseFragment.onItemizedSelectionModeChange(activated: Boolean) {
    binding?.itemizedSection?.selectionHeader?.let {
        it.taxRow.visibility = if (activated) VISIBLE else GONE
        it.subtotalRow.visibility = if (activated) GONE else VISIBLE
    }
    itemAdapter?.run {
        isSelectionMode = activated
        notifyDataSetChanged()
    }
}
