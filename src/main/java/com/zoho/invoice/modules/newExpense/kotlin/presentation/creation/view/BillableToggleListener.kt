/*
 * Passes a switch's checked state on by mode: for 0 it goes to the expense view model as the
 * "billable" toggle, and for any other value it is stored in a flag on the manual journals
 * activity.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.widget.CompoundButton
import com.zoho.invoice.ui.CreateManualJournalsActivity
import events.ExpenseEvents

/**
 * When mode is 0, target must be an ExpenseFragment; for any other mode it must be a
 * CreateManualJournalsActivity, or the cast throws.
 */
class BillableToggleListener(private val target: Any, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val fragment = target as ExpenseFragment
                fragment.viewModel.onEvent(ExpenseEvents.UpdateToggleValue("billable", isChecked))
            }

            else -> {
                val activity = target as CreateManualJournalsActivity
                activity.isSwitchChecked = isChecked
            }
        }
    }
}
