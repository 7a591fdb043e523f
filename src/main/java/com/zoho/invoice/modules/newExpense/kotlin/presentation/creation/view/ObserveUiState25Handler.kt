/*
 * Shows or hides the custom-field layout depending on whether the received list is empty, and for
 * a non-empty list builds, registers and renders a CreationScreenComposables into the container.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.CreationScreenComposables
import com.zoho.invoice.base.BaseInsetDispatchActivity

internal class ObserveUiState25Handler(private val receiver: ExpenseFragment) :
	Function1<ArrayList<CustomField>, Unit> {
	override fun invoke(p1: ArrayList<CustomField>) { // Return type of this method is Unit.
		// Without a binding nothing is touched.
		val binding = receiver.binding ?: return
		binding.customFieldsLayout.visibility = if (p1.isNotEmpty()) View.VISIBLE else View.GONE
		if (p1.isNotEmpty()) {
			val activity = receiver.mActivity as BaseInsetDispatchActivity
			val creationScreen = CreationScreenComposables(
				p1,
				activity,
			)
			// The renderer is stored and fully configured before renderFields runs; an empty list
			// never reaches here, so no renderer is replaced.
			receiver.customFieldsHandler = creationScreen
			creationScreen.mCustomFieldCoupler = receiver
			creationScreen.mRootView = binding.customFieldsContainer
			creationScreen.labelStyle = "mandatory_symbol_after_label"
			creationScreen.textColor = R.color.zb_primary_text
			creationScreen.renderFields()
		}
	}
}
