/*
 * Declares callbacks for attachment events; every method has an empty default body, so an
 * implementer overrides only the events it handles.
 */
package app.attachments

import android.net.Uri
import com.zoho.finance.model.AttachmentDetails

interface AttachmentListener {
    fun onUriReceived(
        sourceUri: String,
        uri: Uri,
        attachmentIndex: Int,
    ) {}

    fun onAttachmentUploaded(
        attachmentDetails: AttachmentDetails,
        attachmentIndex: Int,
    ) {}

    fun onAttachmentRemoved(
        attachmentDetails: AttachmentDetails,
        attachmentIndex: Int,
    ) {}

    fun onAttachmentFailed(
        attachmentDetails: AttachmentDetails,
        attachmentIndex: Int,
    ) {}

    /**
     * The list is nullable, so an implementer has to handle a null list as well as an empty one.
     */
    fun onAttachmentsChanged(attachmentList: ArrayList<AttachmentDetails>?) {}

    fun onErrorCode(errorCode: Int, errorMessage: String?) {}

    fun onAttachmentPositionChanged(attachmentIndex: Int) {}

    fun onCancelled() {}
}
