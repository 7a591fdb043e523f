package com.zoho.invoice.common.barcodeScan

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zoho.books.sdk.home.ZohoBooksBannerActivity

/**
 * The result of a screen a host started for a result; type picks the host. 1: the banking entry
 * screen's organisation setup: with an organisation created it fetches the organisations again,
 * otherwise it closes.
 */
class PermissionResultCallback(private val target: Any, private val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            1 -> {
                val activity = target as ZohoBooksBannerActivity
                if (result.resultCode == Activity.RESULT_OK) activity.fetchOrganizations() else activity.finish()
            }
        }
    }
}
