/*
 * Makes a stretch of text a link that opens a URL from string resources through a browser chooser.
 * The link is drawn without the usual underline.
 */
package com.zoho.finance.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate

public class BrowserLinkSpan(private val activity: AppCompatActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        var url = activity.getString(R.string.zf_rooted_device_link)
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(
                Intent.createChooser(
                    intent,
                    activity.getString(R.string.choose_browser)
                )
            )
        } catch (e: ActivityNotFoundException) {
            // If no app can open the URL, the user sees a toast and the exception may be reported
            // as a non-fatal.
            Toast.makeText(
                activity,
                activity.getString(R.string.no_browser),
                Toast.LENGTH_LONG
            ).show()
            // Reporting is skipped when the app delegate instance is null or its flag is off.
            if(BaseAppDelegate.instance?.isAppticsEnabled==true) {
                AppticsNonFatals.a(e, null)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
