package com.zoho.finance.gps.activity

import android.content.Intent
import android.net.Uri
import app.expense.state.getExpenseNavigator
import com.zoho.erp.manufacturing.R

/**
 * One listener class serves several screens. actionId picks the branch, and target must be the
 * type that branch casts to, or the cast throws ClassCastException. Any id outside 0–5 falls to
 * the else branch.
 */
class ViewClickListener(
    val target: Any,
    val actionId: Int
    ) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (actionId) {
            0 -> (target as ZFMileageGPS).run {
                val packageName = packageName
                Intent().apply {
                    // Asks the system to exempt this package from battery optimisation. The
                    // package URI names which app the request is for.
                    action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                    data = Uri.parse("package:$packageName")
                    this@run.startActivity(this)
                }
                // The status is updated as soon as the request screen is launched, not after the
                // user answers it.
                updateTrackingStatus(8)
            }
            1 -> (target as com.zoho.invoice.handler.common.WhatsAppBottomSheetFragment).dismiss()
            2 -> (target as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment).run {
                // A null eligibility falls back to "eligible", so the extras always carry a value.
                val itcEligibility = viewModel.uiState.value.expenseData.itcEligibility ?: "eligible"
                val extras = androidx.core.os.bundleOf(
                    "itc_eligibility" to itcEligibility,
                    "toolbar_color_res" to toolbarColorRes
                )
                this@run.getExpenseNavigator().showScreen(
                    app.expense.state.EditorState.ExpenseEditorState.InputTaxCreditState.INSTANCE,
                    extras
                )
            }
            3 -> (target as com.zoho.invoice.ui.InfoActivity).run {
                try {
                    // NameNotFoundException is reported as a non-fatal only when Apptics is
                    // enabled. Otherwise it is dropped without a message.
                    openAppDetails()
                } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                    val baseAppDelegate = com.zoho.finance.common.BaseAppDelegate.instance
                    val isAppticsEnabled = baseAppDelegate?.isAppticsEnabled == true
                    if (isAppticsEnabled) {
                        com.zoho.apptics.crash.AppticsNonFatals.a(e, null)
                    }
                }
            }
            4 -> (target as com.zoho.invoice.ui.preferences.GeneralPreferenceActivity).run {
                // Demo mode is read from preferences only while the cache is empty. After that the
                // cached value is used.
                if (com.zoho.util.DemoMode.demoModeEnabled == null) {
                    com.zoho.util.DemoMode.demoModeEnabled = getSharedPreferences(
                        "DemoPrefs",
                        android.content.Context.MODE_PRIVATE
                    ).getBoolean("is_demo_mode", false)
                }
                // Cannot be null here, because the block above fills it when empty.
                val isDemoMode = com.zoho.util.DemoMode.demoModeEnabled!!
                if (isDemoMode) {
                    showDemoSignupSheet()
                } else {
                    val intent = Intent(this@run, com.zoho.invoice.ui.preferences.SalesOrderPreferencesActivity::class.java)
                    startActivity(intent)
                }
            }
            5 -> (target as app.attachments.AttachmentFragment).run {

                // A null list counts as zero. For example, with a limit of 5 and 5 attached, the
                // limit dialog shows instead of the picker.
                if ((attachmentList?.size ?: 0) >= maxAttachmentCount) {
                    val errorMsg = getString(R.string.zf_attach_maximum, maxAttachmentCount)
                    com.zoho.finance.util.DialogFactory.createActionDialog(activity, errorMsg, R.string.zohoinvoice_android_common_ok, null).show()
                } else {
                    // The tapped view is stored before the context menu opens on it.
                    anchorView = view
                    // Without a camera the chooser menu is skipped and the file picker opens
                    // directly.
                    if (getBaseActivity().packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA)) {
                        getBaseActivity().openContextMenu(anchorView)
                    } else {
                        openFilePicker()
                    }
                }
            }
            else -> (target as com.zoho.finance.activities.PrivacySettingsActivity).run {
                // The host must be a PrivacySecurityActivity, or the cast throws.
                val context = getHostActivity() as com.zoho.invoice.modules.settings.common.PrivacySecurityActivity
                // The title is set before the licenses screen starts.
                com.google.android.gms.oss.licenses.OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.acknowledgement))
                context.startActivity(Intent(context, com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java))
            }
        }
    }
}
