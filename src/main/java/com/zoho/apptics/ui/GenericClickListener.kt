/*
 * Handles a click according to buttonType. 0 notifies an AppticsWidget, 1 shows a warning tooltip
 * anchored to the clicked view and 2 finishes the mileage activity after confirmation. 3 opens
 * invoice preferences or a demo signup sheet, and any other value dismisses the location list
 * sheet. On each click the entity is cast to the type that branch expects, so it must agree with
 * buttonType.
 */
package com.zoho.apptics.ui

import android.content.Intent
import android.view.View
import com.zoho.invoice.modules.common.list.ListCursorAdapter
import com.zoho.invoice.ui.MileageOptionsActivity
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.ui.preferences.InvoicePreferencesActivity
import com.zoho.util.DemoMode
import locationlist.ui.LocationListFragment

class GenericClickListener(private val entity: Any?, private val buttonType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonType) {
            0 -> {
                val basicItemActionsWidget = entity as AppticsWidget
                basicItemActionsWidget.onSettingsChanged()
            }
            1 -> {
                val wrapper = entity as ListCursorAdapter
                ListCursorAdapter.showWarningTooltip(wrapper, view)
            }

            2 -> {
                val mileageOptionsActivity = entity as MileageOptionsActivity
                // finish runs only inside the callback, so the activity stays open unless
                // confirmAndRun invokes it.
                mileageOptionsActivity.confirmAndRun { mileageOptionsActivity.finish() }
            }

            3 -> {
                val generalPreferencesActivity = entity as GeneralPreferenceActivity
                // The demo mode flag is read from preferences once and cached
                if (DemoMode.isDemoMode == null) {
                    // Mode 0 opens the preferences privately, and a missing key reads as false.
                    DemoMode.isDemoMode = generalPreferencesActivity.getSharedPreferences("DemoPrefs", 0)
                        .getBoolean("is_demo_mode", false)
                }
                // The assertion holds because the block above fills the cache. In demo mode the
                // signup sheet replaces the preferences screen.
                if (DemoMode.isDemoMode!!) {
                    generalPreferencesActivity.showDemoSignupSheet()
                } else {
                    val intent = Intent(generalPreferencesActivity, InvoicePreferencesActivity::class.java)
                    generalPreferencesActivity.startActivity(intent)
                }
            }

            else -> {
                val bottomSheet = entity as LocationListFragment
                bottomSheet.dismiss()
            }
        }
    }

}
