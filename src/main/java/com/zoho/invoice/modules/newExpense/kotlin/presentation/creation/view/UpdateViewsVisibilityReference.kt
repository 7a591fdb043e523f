/*
 * Function object that shows the HSN or SAC layout when the visibility model flags it, and removes
 * it from the layout otherwise. Nothing changes while the binding is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseLineItemViewsVisibility

internal class UpdateViewsVisibilityReference(
    private val fragment: ExpenseLineItemFragment
) : (ExpenseLineItemViewsVisibility) -> Unit {
    override fun invoke(viewsVisibility: ExpenseLineItemViewsVisibility) {
        fragment.binding?.let { binding ->
            binding.hsnOrSacLayout.visibility = if (viewsVisibility.isHsnOrSacCodeShow) View.VISIBLE else View.GONE
        }
    }
}
