package com.zoho.invoice.util

import android.content.Context
import android.os.Build
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.model.customfields.CustomField
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the parameters of the requests that carry more than a record's fields: the feedback form
 * (request 464) with the app and device it came from, and the documents and custom fields sent with
 * a record (uploaded files go as multipart parts from their "docPath" local paths).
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

    /** The record's custom fields as the server takes them: id and value. */
    @JvmStatic
    fun getCustomFieldParams(customFields: ArrayList<CustomField>?): JSONArray {
        val array = JSONArray()
        customFields?.forEach {
            array.put(JSONObject().put("customfield_id", it.customfield_id).put("value", it.value ?: ""))
        }
        return array
    }

    /** The documents already on the server, by id; files still on the device go by getDocumentPaths. */
    @JvmStatic
    fun getDocumentParams(documents: ArrayList<AttachmentDetails>?): JSONArray {
        val array = JSONArray()
        documents?.forEach {
            if (!it.documentID.isNullOrEmpty()) array.put(JSONObject().put("document_id", it.documentID))
        }
        return array
    }

    @JvmStatic
    fun getTaxDocumentParams(documents: ArrayList<AttachmentDetails>): JSONArray = getDocumentParams(documents)

    /** The local paths of the files not yet uploaded, sent as multipart parts. */
    @JvmStatic
    fun getDocumentPaths(documents: ArrayList<AttachmentDetails>?): ArrayList<String> {
        val paths = ArrayList<String>()
        documents?.forEach { document -> document.fileLocalPath?.takeIf { it.isNotEmpty() }?.let { paths.add(it) } }
        return paths
    }

    /** A batch of picked files for an instant upload: their paths under "docPath", and the part name. */
    @JvmStatic
    fun buildUploadParams(attachments: ArrayList<AttachmentDetails>?): Pair<HashMap<String, Any>, String> {
        val params = HashMap<String, Any>()
        params["docPath"] = getDocumentPaths(attachments)
        params["keyToUploadDocument"] = "attachment"
        return Pair(params, "attachment")
    }
}
