/*
 * Reacts to a switch by mode: for 0 it sends the reverse charge state to the expense view model,
 * and for any other value it shows one of two views on the manual journals activity.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import android.widget.CompoundButton
import com.zoho.invoice.ui.CreateManualJournalsActivity
import events.ExpenseEvents

class ExpenseToggleListener(private val target: Any, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val fragment = target as ExpenseFragment
                fragment.viewModel.onEvent(ExpenseEvents.UpdateToggleValue("isReverseChargeApplied", isChecked))
            }

            else -> {
                val activity = target as CreateManualJournalsActivity
                // Exactly one of the two views stays visible: checked shows checkedView and hides
                // uncheckedView, and unchecked does the reverse.
                if (isChecked) {
                    activity.uncheckedView.visibility = View.GONE
                    activity.checkedView.visibility = View.VISIBLE
                } else {
                    activity.uncheckedView.visibility = View.VISIBLE
                    activity.checkedView.visibility = View.GONE
                }
            }
        }
    }
}
