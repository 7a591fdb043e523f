/*
 * Applies a calculation result to the fragment. Itemized results go to updateItemizedCalcResult
 * and restyle the itemized summary. Other results go to updateNonItemizedCalcResult.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.calculation.ExpenseCalculationResult

internal class ObserveUiState26Handler(private val receiver: ExpenseFragment) :
	Function1<ExpenseCalculationResult, Unit> {
	override fun invoke(p1: ExpenseCalculationResult) {
		val fragment = receiver
		if (p1.isItemizedExpense) {
			fragment.updateItemizedCalcResult(p1)
			fragment.binding?.itemizedExpenseLayout?.let {
				// A non-empty tax breakdown gives an end arrow, a ripple background and the
				// fragment's click listener. Otherwise there is no arrow (resource 0), the
				// background is plain and the listener is null.
				val visible = p1.taxBreakdown.isNotEmpty()
				with(
					receiver = it.taxBreakdownHeader.label,
				) {
					val endResId = if (visible) {
						R.drawable.ic_zb_expense_arrow_right
					} else {
						0
					}
					setCompoundDrawablesWithIntrinsicBounds(
						/* left   = */ 0,
						/* top    = */ 0,
						/* right  = */ endResId,
						/* bottom = */ 0,
					)
					setCompoundDrawablePadding(
						(resources.getDimensionPixelSize(R.dimen.zf_size_4dp)),
					)
				}
				val root = it.itemizedExpenseRoot
				val int = if (visible) {
					R.drawable.bg_itemized_expense_root_ripple
				} else {
					R.drawable.bg_itemized_expense_root
				}
				root.setBackground(
					ContextCompat.getDrawable(
						root.context,
						int,
					),
				)
				val object2 = if (visible) {
					fragment.itemizedExpenseClickListener
				} else {
					null
				}
				root.setOnClickListener(object2)
			};return
		}
		fragment.updateNonItemizedCalcResult(p1)
	}
}
