/*
 * Sends the capital asset switch state to the expense view model, but only for changes the user
 * makes by pressing the switch.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.widget.CompoundButton
import events.ExpenseEvents

class CapitalAssetToggleListener(private val fragment: ExpenseFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A setChecked call from code leaves the button unpressed, so that change sends no event.
        if (buttonView.isPressed) {
            fragment.viewModel.onEvent(ExpenseEvents.UpdateToggleValue("isCapitalAsset", isChecked))
        }
    }
}
