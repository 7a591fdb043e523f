/*
 * Uploads one picked file for a custom field and turns the server reply into AttachmentDetails for
 * its view. uploadAttachment keeps only the file's local path, picks the temp-file or document
 * flow from a preference, posts request 535 with the field id and shows progress. The API
 * controller later calls notifySuccessResponse or notifyErrorResponse, which hide progress and
 * report the parsed details or the error. isTempFile is set at upload time and read when the reply
 * arrives, so the request and its parsing use the same flow.
 */
package app.attachment.customfield

import android.text.TextUtils
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.core.handler.attachment.model.FileDetails
import com.zoho.finance.core.handler.attachment.model.TempFile
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.DocumentTempFlowPrefs
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.common.Attachment
import com.zoho.invoice.util.InvoiceUtil

class CustomFieldAttachmentPresenter: BasePresenter<CustomFieldAttachmentView>(), ResponseCallback {

    /**
     * Set by the handler's restoreState; the id is both the post target and the id stored in
     * temp-flow results.
     */
    var customFieldId: String? = null
    var customFieldIndex: Int = 0
    var customFieldDataType: String? = null
    /**
     * Chooses both the upload key name and how the reply JSON is parsed.
     */
    var isTempFile = false
    /**
     * Progress is hidden before the error code and message are passed on, so the view never stays
     * busy after a failure.
     */
    override fun notifyErrorResponse(reqID: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder
        mView?.showProgressBar(false)
        mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }

    override fun notifySuccessResponse(reqID: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder

        // Only request 535, the id uploadAttachment posts with, is handled; other ids neither
        // report details nor hide progress.
        when (reqID) {
            535 -> {
                var attachmentDetails: AttachmentDetails? = null
                val uploadedId = customFieldId
                val temp = responseHolder.jsonString
                // The temp flow builds details from the TempFile's file and the field id; if the
                // reply has no file, null reaches the view, which the handler ignores.
                if (isTempFile) {
                    val file: FileDetails? = BaseAppDelegate.gson.fromJson(temp, TempFile::class.java).file
                    if (file != null) {
                        attachmentDetails = AttachmentDetails(
                            file.fileId, file.fileName, file.documentType, uploadedId
                        )
                    }
                } else {
                    val attachment = BaseAppDelegate.gson.fromJson(temp, Attachment::class.java)
                    attachmentDetails = attachment.documents
                }
                mView?.onAttachmentDetails(attachmentDetails)
                mView?.showProgressBar(false)
            }
        }
    }

    /**
     * Copies the input into a one-element list through getDocumentDetails, so only its local path
     * is sent.
     */
    fun uploadAttachment(attachment: AttachmentDetails) {

        val mAttachList = mutableListOf<AttachmentDetails>()
            .apply {
                val attach = getDocumentDetails(attachment)
                add(attach)
            }

        val context = InvoiceUtil.getAppContext()

        // Read on every upload, so a preference change takes effect at the next upload.
        isTempFile = if (DocumentTempFlowPrefs.isDocumentTempFlowEnabled(context)) {
            true
        } else {
            false
        }

        val params = hashMapOf<String, Any>()
        val docPaths = mutableListOf<String?>()


        // Null or empty paths are skipped, so docPath may be an empty list.
        for (files in mAttachList) {
            val docPath = files.fileLocalPath
            if (TextUtils.isEmpty(docPath).not())
                docPaths.add(docPath)
        }
        params.apply {
            put("docPath", docPaths)
            // "file" for the temp flow and "document" otherwise, matching the two parsing branches
            // on success.
            put("keyToUploadDocument", if (isTempFile) "file" else "document")
        }

        mAPIRequestController.postWithDefaults(
            535,
            customFieldId ?: "",
            params = params
        )
        mView?.showProgressBar(true)
    }

    /**
     * Returns a new AttachmentDetails holding just the local path; every other field keeps its
     * default.
     */
    private fun getDocumentDetails(attachment: AttachmentDetails): AttachmentDetails {
        val docUrl = attachment.fileLocalPath
        return AttachmentDetails().apply {
            fileLocalPath = docUrl

        }
    }
}
