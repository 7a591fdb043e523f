/*
 * Dispatches a view click by actionId to one of nine behaviours, casting target to the type each
 * id expects; a wrong pairing fails with ClassCastException at click time. Several branches hand
 * off to the system: the app details settings screen or an in-app request for location permission,
 * a date picker seeded from a payment link's expiry, and the notification permission launcher.
 * Other branches dismiss dialogs, refresh the session or forward to a screen's own action method.
 * Every id above 7 falls to the else branch.
 */
package com.zoho.finance.gps.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.handler.dialog.WhatsAppAlertDialog
import com.zoho.invoice.launcher.NoOrgActivity
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.contact.create.contactPerson.AddContactPersonBottomSheetFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.util.InvoiceUtil
import notification.NotificationPermissionPrompt
import payment.link.PaymentLinkDetailsFragment
import app.pelnolin.PaytmSettingsFragment
import java.util.Calendar

class MileageGpsClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val activity = target as ZFMileageGPS
                // From Android 11 (API 30) on, this branch always sends the user to the app
                // details settings screen. Below that, the in-app request is used unless the saved
                // denied flag shows an earlier refusal.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + activity.packageName)
                    intent.data = uri
                    // Request code 111 is what the activity's result handling must match.
                    // updateTrackingState(4) runs right after launch, before any result comes
                    // back.
                    activity.startActivityForResult(intent, 111)
                    activity.updateTrackingState(4)
                } else {
                    // The flag is read from the private UserPrefs file and defaults to false, so a
                    // device with no saved flag gets the in-app request with request code 2.
                    val sharedPrefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                    val isDenied =
                        sharedPrefs.getBoolean("is_location_permission_denied", false)
                    if (isDenied) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:" + activity.packageName)
                        intent.data = uri
                        activity.startActivityForResult(intent, 111)
                        activity.updateTrackingState(4)
                    } else {
                        AttachmentUtils.requestPermission(
                            2,
                            activity
                        )
                    }
                }
            }
            1 -> {
                val dialog = target as WhatsAppAlertDialog
                // progressDialog may be null; the safe call closes it only if present, and then
                // the dialog itself is dismissed.
                dialog.progressDialog?.dismiss()
                dialog.dismiss()
            }
            2 -> {
                val activity = target as NoOrgActivity
                // The session is refreshed only while a network connection exists. Offline, a
                // short network-error toast is shown and nothing else happens.
                if (InvoiceUtil.isNetworkConnected(activity)) {
                    InvoiceUtil.refreshSession(activity, false)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.zohoinvoice_android_common_networkErrorTitle),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                val fragment = target as AddContactPersonBottomSheetFragment
                fragment.dismiss()
            }
            4 -> {
                val fragment = target as ExpenseFragment
                fragment.onPrimaryActionClick()
            }
            5 -> {
                val activity = target as CreateTransactionActivity
                activity.checkForDemoOrgAndProceed(true) {}
            }
            6 -> {
                val fragment = target as PaymentLinkDetailsFragment
                // The picker opens only when all three expiry parts are set; if any is null, the
                // click is ignored. The month is lowered by 1 because DatePickerDialog takes a
                // zero-based month, so a stored 12 is passed as 11, which is December.
                if (fragment.expiryDay != null && fragment.expiryMonth != null && fragment.expiryYear != null) {
                    val datePickerDialog = DatePickerDialog(
                        fragment.mActivity,
                        fragment.refreshListener,
                        fragment.expiryYear!!,
                        fragment.expiryMonth!! - 1,
                        fragment.expiryDay!!
                    )
                    // minDate is set to the current moment, so days before today cannot be chosen.
                    datePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
                    datePickerDialog.show()
                }
            }
            7 -> {
                val fragment = target as PaytmSettingsFragment
                fragment.onActionClick()
            }
            else -> {
                val fragment = target as NotificationPermissionPrompt
                // POST_NOTIFICATIONS exists only from Android 13 (API 33), so on older versions
                // this branch does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
