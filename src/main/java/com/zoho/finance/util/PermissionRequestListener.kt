package com.zoho.finance.util

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/**
 * Dialog-button click listener that fires a runtime-permission request on a Fragment.
 *
 * Holds the Fragment as a plain [Any]; the request is made in onClick.
 */
class PermissionRequestListener(
    private val fragment: Any?,
    private val permissions: Array<String>,
    private val requestCode: Int,
) : DialogInterface.OnClickListener {
    /**
     * fragment must be a non-null Fragment, or this cast throws on click; which button was pressed
     * is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        (fragment as Fragment).requestPermissions(permissions, requestCode)
    }
}
