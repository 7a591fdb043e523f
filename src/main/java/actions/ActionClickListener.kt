/*
 * Routes one View click to one of several screen actions, choosing the branch by the integer event
 * code fixed at construction and casting the held UI object to the type that branch expects. Each
 * screen builds its own instance with the code for its control, so the code and the object's real
 * type must agree or the cast throws ClassCastException when the click happens. The branches
 * dismiss sheets, forward to a screen's own handler, save signature text, show an info dialog and
 * open a payment-mode sheet, and any code other than 0 to 7 falls through to saving privacy
 * choices.
 */
package actions

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.common.AppticsSettings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.common.barcodeScan.CameraPermissionFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.settings.template.SignatureBottomSheet
import com.zoho.invoice.ui.CreateManualJournalsActivity
import com.zoho.modules.listFilters.kotlin.bottomSheetFragment.ListFilterBottomSheet
import payments.ActionDialogFragment
import paymentmodes.PaymentModeBottomSheet

/**
 * Click listener shared by several screens; [eventID] selects the action run on [uiObject].
 * @param uiObject UI - e.g. Activity
 * @param eventID action to run
 */
class ActionClickListener(val uiObject: Any?, val eventID:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(this.eventID) {
            0 -> (this.uiObject as ExchangeRateFragment).dismiss()
            // Forwards to the GPS screen's static handler, passing the screen itself and the fixed
            // action code 3.
            1 -> ZFMileageGPS.handleAction(this.uiObject as ZFMileageGPS, 3)
            2 -> (this.uiObject as CameraPermissionFragment).dismiss()
            3 -> (this.uiObject as ExpenseFragment).handleClick()
            4 -> {
                val root = (this.uiObject as SignatureBottomSheet)
                val selectedTemplate  = root.viewModel.template
                val binding = root.binding
                // Each field is copied into the template only when it is non-empty, so clearing a
                // field keeps the template's earlier value; updateSignature still runs when no
                // template is selected or the binding is gone.
                if (selectedTemplate != null) {
                    if (binding != null) {
                        if (!binding.labelId.text.isNullOrEmpty()) {
                            selectedTemplate.signatureLabel = binding?.labelId?.text.toString()
                        }
                    }
                    if (binding != null) {
                        if (!binding.signatureNameId.text.isNullOrEmpty()) {
                            selectedTemplate.signatureText = binding?.signatureNameId?.text.toString()
                        }
                    }
                }
                root.viewModel.updateSignature()
            }
            5 -> {
                (this.uiObject as CreateManualJournalsActivity).let {
                    // A null string lookup falls back to an empty message; the OK label is
                    // attached to the created dialog before it is shown.
                    AlertDialog.Builder(it).setMessage(it.getString(R.string.zb_android_manual_journals_reporting_method_info) ?: "").create()
                        .apply { androidx.appcompat.app.d.g(this, DialogInterface.BUTTON_POSITIVE, it.getString(R.string.zohoinvoice_android_common_ok)) }.also { dialog ->
                            try {
                                dialog.show()
                            } catch (e: WindowManager.BadTokenException) {
                                // activity is no longer attached; nothing to show
                            }
                        }
                }
            }
            6 -> (this.uiObject as ListFilterBottomSheet).dismiss()
            7 -> {
                (this.uiObject as ActionDialogFragment).run {
                    // The child fragment manager nests the payment-mode sheet under this dialog
                    // fragment rather than under the activity.
                    PaymentModeBottomSheet().show(childFragmentManager,"payments_mode_bottom_sheet")
                }
            }
            else -> {
                (this.uiObject as PrivacySettingsActivity).run {
                    // The diagnostics toggle is saved twice: in the "UserPrefs" file under the key
                    // prefix plus the helper's ZUID, and through PreferenceUtil in mPrefs under
                    // the same prefix plus mZUID; a missing binding counts as off here.
                    val isPreAppticTrackingEnabled =
                        binding?.toggleDiagnostics?.isChecked == true
                    val edit = this.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
                    edit.putBoolean(
                        "user_diagnostic_details_permission"
                            + AppticsTrackingHelper.getZuid(this),
                        isPreAppticTrackingEnabled
                    )
                    edit.apply()

                    AppticsSettings.a(AppticsTrackingHelper.getTrackingState(this))

                    PreferenceUtil.putValue(mPrefs, "user_diagnostic_details_permission" + mZUID, binding?.toggleDiagnostics?.isChecked)

                    // Tracking stays enabled when either toggle is checked and is disabled only
                    // when both are unchecked or the binding is null.
                    if (binding?.toggleDiagnostics?.isChecked == true || binding?.toggleTrackAppUsage?.isChecked == true)
                        enableTracking()
                    else
                        disableTracking()

                    // App-wide privacy settings are applied last, after the preferences and the
                    // tracking switch have been updated.
                    BaseAppDelegate.getInstance().applyPrivacySettings()
                }
            }
        }
    }
}
