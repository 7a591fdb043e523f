/*
 * Routes a view click to one of nine behaviours, picked by the integer actionType given at
 * construction, and casts the untyped target to the class that behaviour needs. One listener class
 * thus serves several screens. The caller must pair each actionType with a target of the matching
 * class, because a mismatch fails with a cast exception at click time, not at construction.
 * Several branches open a date picker through DatePickerHelper and then register the target in its
 * shared listener slot. Others toggle views, post a fragment result, flip a switch, or gate
 * navigation behind the cached demo-mode flag.
 */
package com.zoho.accounts.zohoaccounts

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.q0_2
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.gps.activity.PrivacyAcceptClickListener
import com.zoho.finance.gps.activity.PrivacyDeclineClickListener
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.common.barcodeScan.BarcodeScanFragment
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.modules.common.list.FilterBottomSheet
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.CustomMaterial3Switch
import com.zoho.invoice.modules.transactions.common.create.handlers.ProjectPreferenceFragment
import com.zoho.invoice.ui.MileageOptionsActivity
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.ui.preferences.PurchaseOrderPreferencesActivity
import com.zoho.util.DemoMode
import app.settings.presenter.ContactStatementFragment

/**
 * target is nullable, but every branch casts it with as to a non-null type, so a null target
 * throws when clicked.
 */
class ActionClickListener(private val target: Any?, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {

            // Both views are force-unwrapped, so the sheet must have set them before this click
            // arrives.
            0 -> {
                (target as AccountChooserBottomSheetDialog).accountListView!!.visibility = View.VISIBLE
                // The as on the line above smart-casts target, so it is used here without a second
                // cast.
                target.showMoreView!!.visibility = View.GONE
            }

            // Posts an empty bundle under the dismiss_fragment key to the parent fragment manager;
            // whichever listener is registered for that key decides what follows.
            1 -> {
                (target as BarcodeScanFragment).parentFragmentManager.setFragmentResult("dismiss_fragment", bundleOf())
            }

            2 -> {
                (target as FilterBottomSheet).let {
                    // The clicked view itself is passed to the picker, with null as the last
                    // argument.
                    DatePickerHelper.showDatePicker(252, it.mActivity, view, null)
                    // DatePickerHelper.listener is one shared slot, so the branch that opened a
                    // picker most recently receives the result; branches 2, 3 and 6 each overwrite
                    // it.
                    DatePickerHelper.listener = it
                }
            }

            3 -> {
                (target as ProjectPreferenceFragment).let {
                    // Unlike branch 2, the bill-up-to-date text view is passed instead of the
                    // clicked view, and a null binding passes null.
                    DatePickerHelper.showDatePicker(252, it.mActivity, it.binding?.billUpToDate?.dateText, null)
                    DatePickerHelper.listener = it
                }
            }

            4 -> {
                (target as MileageOptionsActivity).let {
                    it.performAction(q0_2(it, 8))
                }
            }

            5 -> {
                (target as GeneralPreferenceActivity).let {
                    // demo mode flag is cached after the first read
                    if (DemoMode.isDemoMode == null) {
                        // The preference defaults to false when the key is absent. Later clicks
                        // reuse the cached value, so a change to the stored preference goes unseen
                        // while DemoMode.isDemoMode stays set.
                        DemoMode.isDemoMode = it.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                            .getBoolean("is_demo_mode", false)
                    }
                    // In demo mode the signup sheet replaces navigation to the purchase order
                    // preferences screen.
                    if (DemoMode.isDemoMode!!) it.showDemoSignupSheet()
                    else it.startActivity(Intent(it, PurchaseOrderPreferencesActivity::class.java))
                }
            }

            6 -> {
                (target as ContactStatementFragment).let {
                    // The end-date field is the one edited. The start date's current text is
                    // passed as the last argument, and 248 is passed where the other branches pass
                    // 252. With a null binding both become null.
                    DatePickerHelper.showDatePicker(248, it.mActivity, it.binding?.endDateLayout?.dateText, it.binding?.startDateLayout?.dateText?.text?.toString())
                    DatePickerHelper.listener = it
                }
            }

            7 -> {
                (target as CustomMaterial3Switch).let {
                    // The callback is invoked after setChecked, so it receives the new state: a
                    // switch at false becomes true and true is passed.
                    it.setChecked(!it.checkedState)
                    it.onCheckedChange?.invoke(it.checkedState)
                }
            }

            else -> {
                (target as PrivacySettingsActivity).let {
                    // This branch handles every actionType not matched above. When the switch
                    // already reads checked, the permission is granted at once in both the
                    // tracking helper and preferences.
                    if (it.binding?.anonymousDataSwitch?.isChecked == true) {
                        it.binding?.anonymousDataSwitch?.isChecked = true
                        AppticsTrackingHelper.setSendAnonymousPermission(it, true)
                        // The key is suffixed with mZUID, so each user keeps a separate stored
                        // choice.
                        PreferenceUtil.savePreference(it.mPrefs, "user_send_anonymous_permission" + it.mZUID, true)
                    }
                    else {
                        // When unchecked, the decision moves to a dialog. Both buttons get
                        // listeners built from the activity and 2, and those listeners settle the
                        // final setting.
                        val anonymousClickListener = PrivacyAcceptClickListener(it, 2)
                        val declineClickListener = PrivacyDeclineClickListener(it, 2)
                        // The platform AlertDialog is used here, and both buttons are attached
                        // before show.
                        val dialog = AlertDialog.Builder(it).create()
                        dialog.setTitle(it.getString(R.string.zohofinance_common_send_diagnostic_information))
                        dialog.setMessage(it.getString(R.string.zohofinance_common_diagnostic_information_hint))
                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, it.getString(R.string.zohofinance_android_send_anonymously), anonymousClickListener)
                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, it.getString(R.string.zohofinance_android_include_email_address), declineClickListener)
                        dialog.show()
                    }
                }
            }
        }
    }
}
