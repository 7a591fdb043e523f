package attachment

import com.zoho.finance.model.AttachmentDetails

/**
 * The record attachments section as its presenter drives it: the list, a removed document, the
 * loading state, a downloaded file to preview and a failed request.
 */
interface AttachmentsView {
    fun showPreview(localUri: String?, fileUri: String?)

    fun removeAttachment(docID: String?)

    fun setLoading(loading: Boolean)

    fun setAttachments(attachments: ArrayList<AttachmentDetails>?)

    fun handleNetworkError(errorCode: Int, errorMsg: String?)

    /** Opens the organisation's documents to attach from (requestCode is the most that may be picked). */
    fun openFileList(requestCode: Int)
}
