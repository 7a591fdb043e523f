package com.zoho.finance.util

import android.app.Activity
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

/**
 * Dialog-button click listener that fires a runtime-permission request on an Activity.
 */
class ActivityPermissionRequestListener(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val requestCode: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
