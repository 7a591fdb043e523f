package com.zoho.invoice.ui.preferences

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R

/** Tells the user that their role does not allow opening this setting. */
fun Activity.showPermissionsErrorDialog() {
    AlertDialog.Builder(this)
        .setMessage(R.string.c_permission_denied_message)
        .setPositiveButton(R.string.zohoinvoice_android_common_ok, null)
        .show()
}
