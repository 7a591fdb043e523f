package com.zoho.invoice.util

import android.content.Context
import android.os.Build
import com.zoho.erp.manufacturing.BuildConfig
import org.json.JSONObject

/**
 * Builds the form parameters of the requests that carry more than a record: the feedback form
 * (request 464) with the app and device it came from.
 */
object AttachmentParams {

    /** The feedback (or rating) text and its subject, under "json". */
    @JvmStatic
    fun buildParams(context: Context, feedback: String, subject: String): HashMap<String, Any> {
        val json = JSONObject()
        json.put("subject", subject)
        json.put("feedback", feedback)
        json.put("login_id", AppUtil.getLoginId(AppUtil.getPreferences(context)))
        json.put("app_version", BuildConfig.VERSION_NAME)
        json.put("os_version", Build.VERSION.RELEASE)
        json.put("device", Build.MODEL)
        return hashMapOf("json" to json.toString())
    }

    @JvmStatic
    fun buildFeedbackParams(context: Context, message: String, subject: String): HashMap<String, Any> =
        buildParams(context, message, subject)
}
