/*
 * Function object that writes an HSN or SAC code into its edit text while the fragment's
 * taxInclusiveSwitch watcher is detached.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.util.NumberUtils

internal class HsnSacViewUpdater(
    private val fragment: ExpenseFragment
) : (String?) -> Unit {

    override fun invoke(hsnOrSac: String?) {
        val etHsnOrSac = fragment.binding?.etHsnOrSac

        val watcher = fragment.taxInclusiveSwitch

        // Null, or a value NumberUtils.hasText rejects, becomes an empty string.
        val newText = hsnOrSac.takeIf { NumberUtils.hasText(it) } ?: ""

        // Equal text is left alone, so the cursor is not reset.
        if (etHsnOrSac != null && etHsnOrSac.text.toString() != newText) {
            // Removing the watcher first keeps it from reacting to this programmatic setText.
            etHsnOrSac.removeTextChangedListener(watcher)
            etHsnOrSac.setText(newText)
            etHsnOrSac.setSelection(newText.length)
            etHsnOrSac.addTextChangedListener(watcher)
        }
    }
}
