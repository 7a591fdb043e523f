/*
 * Forwards capital asset checkbox changes to the line item view model as an "isCapitalAsset" field
 * update.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.widget.CompoundButton
import expenseevents.LineItemEvents.FieldUpdate

class LineItemCheckedChangeListener(private val fragment: ExpenseLineItemFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Checked changes made while the button is not pressed, such as a setChecked call from
        // code, send no event.
        if (button.isPressed) {
            fragment.getLineItemViewModel().onLineItemEvent(FieldUpdate(field = "isCapitalAsset", value = checked))
        }
    }
}
