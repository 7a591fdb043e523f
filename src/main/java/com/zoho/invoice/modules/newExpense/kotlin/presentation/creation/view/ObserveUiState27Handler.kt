/*
 * Turns an eligibility code into its label and writes it to itcEligibilityText when the view
 * exists.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.erp.manufacturing.R

internal class ObserveUiState27Handler(private val receiver: ExpenseFragment) :
	Function1<String, Unit> {
	override fun invoke(p1: String) {
		receiver.getString(
			if (p1 == "ineligible_others") {
				R.string.ineligible_others
			} else if (p1 == "ineligible_section17") {
				R.string.ineligible_as_per_section_17
			} else {
				R.string.eligible_for_itc
			},
		).let {
			val binding = receiver.binding
			val ineligible = binding?.itcEligibilityText
			if (ineligible != null) {
				ineligible.text = it
			}
		}
	}
}
