/*
 * Copies a non-blank place-of-supply value into placeOfSupplySpinner; a null or blank value, or a
 * missing binding, leaves the current text unchanged.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class ObserveUiState28Handler(private val receiver: ExpenseFragment) :
	Function1<String?, Unit> {
	override fun invoke(p1: String?) {
		if (p1 != null && !p1.isBlank()) {
			val binding = receiver.binding ?: return
			val spinnerIlPaidThrough = binding.placeOfSupplySpinner
			if (spinnerIlPaidThrough != null) {
				spinnerIlPaidThrough.setText(p1)
			}
		}
	}
}
