package app.attachment.customfield

import com.zoho.finance.model.AttachmentDetails

/**
 * What CustomFieldAttachmentPresenter reports to the handler of a custom field's upload.
 */
interface CustomFieldAttachmentView {
    fun showProgressBar(show: Boolean)

    fun handleNetworkError(reqID: Int, message: String?)

    /** The uploaded document, or null when the answer held none. */
    fun onAttachmentDetails(attachmentDetails: AttachmentDetails?)
}
