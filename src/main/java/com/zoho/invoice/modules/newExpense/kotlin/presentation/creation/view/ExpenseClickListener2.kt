/*
 * Routes clicks from several screens through one listener, choosing the handler by the integer
 * kind given at construction. Each branch casts target to the type that branch expects, so a kind
 * paired with the wrong target type throws ClassCastException on the first click. Branches either
 * send an event to a view model, update a placeholder selection, run an action, open or gate a
 * screen, or forward the click to a radio group.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.b1_2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.ExpenseRadioButton
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.ExpenseRadioGroup
import com.zoho.invoice.modules.transactions.common.create.handlers.ProjectPreferenceFragment
import com.zoho.invoice.ui.MileageOptionsActivity
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.ui.preferences.ItemsPreferencesActivity
import com.zoho.util.DemoMode
import events.ExpenseEvents

// Shared click listener; [kind] selects how the click on [target] is handled.
class ExpenseClickListener2(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * Kind 0 turns off itemized expense selection, 1 picks an item name placeholder, 2 runs a
     * mileage action, 3 opens item preferences, and every other value is treated as a radio button
     * click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> ({
                val fragment = target as ExpenseFragment
                fragment.getExpenseViewModel().onEvent(ExpenseEvents.BooleanFieldUpdate("itemizedExpenseSelection", false))
            })()
            1 -> {
                val fragment = target as ProjectPreferenceFragment
                // The placeholder value is read from the tag of the clicked view's grandparent, so
                // the click must land on a view nested two levels inside the tagged row.
                val parentView = view.parent.parent as View
                val itemNameOption = parentView.tag?.toString()
                
                // When the tag is null or matches no placeholder value, null label and value are
                // passed on.
                val selected = fragment.mPresenter.getItemNamePlaceholders()?.find {
                    it.value == itemNameOption
                }
                fragment.updatePlaceholderSelection(selected?.label, selected?.value, false, true)
            }
            2 -> {
                val activity = target as MileageOptionsActivity
                activity.executeAction(b1_2(activity, 7))
            }
            3 -> ({
                val that = target as GeneralPreferenceActivity
                // The demo flag is read from shared preferences, defaulting to false, only while
                // the cached value is null; later clicks reuse the cached value without rereading
                // preferences.
                if (DemoMode.enabled == null) {
                    DemoMode.enabled = that.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE).getBoolean("is_demo_mode", false)
                }
                if (DemoMode.enabled!!) {
                    that.showDemoSignupSheet()
                } else {
                    that.startActivity(Intent(that, ItemsPreferencesActivity::class.java))
                }
            })()
            else -> {
                val radioButton = target as ExpenseRadioButton
                // When the button's parent is not an ExpenseRadioGroup, the click does nothing.
                val group = radioButton.parent as? ExpenseRadioGroup
                group?.onButtonClicked(radioButton)
            }
        }
    }
}
