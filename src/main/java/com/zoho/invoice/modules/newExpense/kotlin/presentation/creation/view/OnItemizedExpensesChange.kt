/*
 * Applies a new line-item list to the fragment's adapter by comparing it with the stored lineItems
 * field. When exactly one row differs, only that row is updated; otherwise the whole list is
 * rebound. Afterward the field is replaced, totals are recomputed, and the list may scroll back to
 * the top.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData

internal fun ExpenseFragment.onItemizedExpensesChange(items: List<ExpenseLineItemData>) {
    val previous = lineItems
    // Collects the indices whose items are unequal. A size change skips the comparison, so going
    // from 3 items to 4 gives an empty list and a full rebind.
    val changed = if (previous.size == items.size) items.indices.mapNotNull { index ->
        val old = previous.getOrNull(index) ?: return@mapNotNull null
        return@mapNotNull index.takeIf { old != items[it] }
    } else emptyList()
    // A single changed line item is updated in place instead of rebinding the whole list
    if (changed.size == 1) {
        val index = changed.first()
        itemAdapter?.let { adapter ->
            val item = items[index]
            // The bounds check skips the update when the adapter's own list is shorter than the
            // incoming one.
            if (index >= 0 && index < adapter.items.size) {
                adapter.items[index] = item
                adapter.updatedLineItemId = item.lineItemId
                adapter.notifyItemChanged(index)
            }
        }
        val itemizedSection = binding?.itemizedSection
        if (itemizedSection != null) {
            val position = index
            itemizedSection.recyclerView.post {
                itemizedSection.recyclerView.scrollToPosition(position)
            }
        }
    } else {
        // Also reached when nothing changed (zero indices) or when two or more rows changed.
        itemAdapter?.items = items.toMutableList()
        itemAdapter?.notifyDataSetChanged()
    }
    // Stored only after the diff, so the next call compares against this list.
    lineItems = items
    updateTotals()
    if (viewModel.uiState.value.hasLineItems && items.isNotEmpty()) {
        binding?.itemizedList?.post {
            binding?.itemizedList?.scrollToPosition(0)
        }
    }
}
