/*
 * Handles fragment results for two hosts and picks the branch by kind, not by requestKey. For
 * EMAIL_CHOOSER_ID it reacts to the primary email sheet shown by EmailContactChooseActivity; for
 * any other kind it treats the host as a ProjectDetailsActivity and reads additional_param from
 * the result.
 */
package com.zoho.invoice.modules.common.details.email

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentResultListener
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.common.CustomHashMap
import com.zoho.invoice.ui.ProjectDetailsActivity
import util.AppConstants

class EmailResultListener(val activity: BaseActivity, val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            EmailContactChooseActivity.EMAIL_CHOOSER_ID -> {
                // The cast throws ClassCastException if kind does not match the actual host
                // activity.
                activity as EmailContactChooseActivity
                // When isUpdated is true, a non-blank email is shown in a toast and the contact
                // list is built. When the flag is missing or false, the activity finishes without
                // setting a result.
                if (result.getBoolean("isUpdated", false)) {
                    result.getString("email", "")?.takeIf { it.isNotBlank() }?.let {
                        Toast.makeText(activity, activity.getString(R.string.zb_android_primary_email_address_added, it, activity.getString(R.string.app_name)), Toast.LENGTH_SHORT).show()
                    }
                    activity.setupContactList()
                } else {
                    activity.finish()
                }
            }

            else -> {
                activity as ProjectDetailsActivity
                val value = result.getString("additional_param")
                if (!TextUtils.isEmpty(value)) {
                    val params = Bundle().apply {
                        putString("parent_module", "projects")
                        putString("parent_transaction_id", activity.projectDetails.project_id)
                        putString("additional_param", value)
                    }
                    val intentMap: CustomHashMap<Int, String> = AppConstants.RECEIPT_INTENT_MAP
                }
            }
        }
    }
}
