package com.zoho.invoice.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** A custom field was saved (RESULT_OK): the module's custom field list is read again. */
class CustomFieldResultCallback(val fragment: CustomFieldSettingsFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.loadCustomFields()
        }
    }
}
