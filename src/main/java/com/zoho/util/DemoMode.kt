package com.zoho.util

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.demo.signup.DemoSignUpBottomSheet
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

/**
 * Whether the app runs the demo organisation. The flag lives in "DemoPrefs" ("is_demo_mode");
 * callers read it once and cache it here, so null means not read yet.
 */
object DemoMode {

    @JvmField
    var demoModeEnabled: Boolean? = null

    @JvmStatic
    var enabled: Boolean?
        get() = demoModeEnabled
        set(value) {
            demoModeEnabled = value
        }

    @JvmStatic
    var isDemoMode: Boolean
        get() = demoModeEnabled == true
        set(value) {
            demoModeEnabled = value
        }

    @JvmStatic
    var isEnabled: Boolean
        get() = isDemoMode
        set(value) {
            isDemoMode = value
        }

    /** The sign-up sheet, opened from the demo footer's sign-up button. */
    @JvmStatic
    fun showSignUpPage(activity: FragmentActivity) {
        val args = Bundle()
        args.putBoolean("isFromUserAction", true)
        val sheet = DemoSignUpBottomSheet()
        sheet.arguments = args
        sheet.show(activity.supportFragmentManager, "DemoSignupBottomSheet")
    }

    /** Asks whether to leave the demo organisation; leaving clears the demo flag and signs out. */
    @JvmStatic
    fun showEndDemoModeConfirmationDialog(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.c_end_demo_mode_message)
            .setPositiveButton(R.string.zohoinvoice_android_common_ok) { _, _ ->
                activity.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_demo_mode", false).apply()
                demoModeEnabled = false
                InvoiceUtil.logout(activity)
            }
            .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
            .show()
    }
}
