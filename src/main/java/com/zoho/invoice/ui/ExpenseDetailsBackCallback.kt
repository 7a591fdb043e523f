/*
 * Handles back presses on the expense details screen in two stages. If the attachment layout is
 * visible, it is hidden and the press ends there. Otherwise the callback either shows a rating
 * dialog and stores a session count of 6, or schedules a saving toast 500 ms later. It then
 * finishes the activity with RESULT_OK.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.handler.common.AppConfig
import com.zoho.invoice.settings.NewUIRatingActivity
import com.zoho.invoice.util.AppUtil
import rating.RatingPromptHelper

class ExpenseDetailsBackCallback(private val fragment: ExpenseDetailsFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        if (fragment.rootView.findViewById<View>(R.id.transaction_attachment_layout).visibility == View.VISIBLE) {
            fragment.showAttachmentLayout(false)
            return
        }
        // The rating prompt only applies to the Books app id
        if ("com.zoho.erp.manufacturing" == "com.zoho.books" && AppConfig.isRatingEnabled && AppUtil.canShowNewUIRating(fragment.mActivity)) {
            RatingPromptHelper.showRatingDialog(fragment.mActivity, NewUIRatingActivity::class.java)
            PreferenceUtil.savePreference(AppUtil.getUserPreferences(fragment.mActivity), "new_flow_rating_session_count", 6)
        } else {
            val context: Context = fragment.mActivity
            context.applicationContext
            // The toast uses the application context because the activity is finished before the
            // delay elapses.
            Handler().postDelayed({
                Toast.makeText(context.applicationContext, HtmlCompat.fromHtml(context.getString(R.string.saving), 0), 1).show()
            }, 500L)
        }
        fragment.mActivity.setResult(Activity.RESULT_OK)
        fragment.mActivity.finish()
    }
}
