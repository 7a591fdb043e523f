/*
 * Handles two click actions picked by actionId. Action 0 closes the profile crop screen with
 * RESULT_OK and the activity's own intent. Any other id dismisses an alert dialog and then asks
 * the upload handler to check the camera permission.
 */
package com.zoho.accounts.zohoaccounts

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.attachment.download.AttachmentUploadHandler

class CropClickListener(val actionId: Int, val callback: KeyEvent.Callback, val owner: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val view = callback as PhotoCropView
                view.getBitmap()
                view.getImageCoordinates()
                val activity = owner as ProfileCropActivity
                // The activity's own launching intent is returned as the result data.
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            else -> {
                (callback as AlertDialog).dismiss()
                (owner as AttachmentUploadHandler).checkCameraPermission()
            }
        }
    }
}
