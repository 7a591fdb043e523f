/*
 * Routes an activity result to a fragment, with resultType deciding how target is cast. 0
 * refreshes a list when the launched screen reported changes, and 1 shows a returned signature
 * file Uri and path. Any other value either refreshes expense preferences or updates the category
 * summary.
 */
package com.zoho.invoice.modules.common.list

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zoho.invoice.settings.template.SignatureBottomSheet
import com.zoho.invoice.ui.ExpensePreferencesFragment

class ActivityResultListener(val resultType: Int, val target: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (resultType) {
            0 -> {
                val resultCode = result.resultCode
                val data = result.data
                val extras = data?.extras
                // A missing extras bundle, or an absent is_changes_made flag (read as false),
                // leaves the list as it is.
                if (resultCode == Activity.RESULT_OK && extras != null && extras.getBoolean("is_changes_made")) {
                    (target as ListFragment).refreshListOrRetry()
                }
            }
            1 -> {
                val signatureSheet = target as SignatureBottomSheet
                val data = result.data
                if (result.resultCode == Activity.RESULT_OK) {
                    val bundle = data?.extras?.getBundle("bundle_details")
                    signatureSheet.showSignatureImage(Pair(Uri.parse(bundle?.getString("fileUri")), bundle?.getString("filePath")))
                }
            }
            else -> {
                val target = target as ExpensePreferencesFragment
                // This branch compares the result code with the fragment's own requestCode, not
                // with RESULT_OK.
                if (result.resultCode == target.requestCode) {
                    target.refreshPreferences()
                } else if (result.data?.getStringExtra("select_category_req") == "select_category_req") {
                    target.categoryPreference?.summary = result.data?.getStringExtra("name")
                }
            }
        }
    }
}
