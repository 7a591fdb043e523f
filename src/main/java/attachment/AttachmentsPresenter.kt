/*
 * Holds the attachment section's state and turns API responses into calls on its view. The
 * controller sets the initial fields and calls restoreState, then sends requests with this object
 * as the network callback. Responses are routed by request ID to showPreview, removeAttachment,
 * setAttachments and setLoading.
 */
package attachment

import android.os.Bundle
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.settings.misc.AttachmentDetailsObj

class AttachmentsPresenter : BasePresenter<AttachmentsView?>(), ResponseCallback {
    var showingLoader: Boolean = false
    var attachmentIndex: Int = 0
    var action: String = "download"
    var attachments: ArrayList<AttachmentDetails>? = null
    var entityId: String = ""
    var moduleName: String? = null
    var canSendInMail: Boolean = false
    var isInstantUpdate: Boolean = false
    /**
     * A null bundle resets every field here to its default. A missing or wrongly typed documents
     * entry gives a null list.
     */
    fun restoreState(bundle: Bundle?) {
        attachments = bundle?.getSerializable("documents") as? ArrayList<AttachmentDetails>
        entityId = bundle?.getString("entity_id") ?: ""
        moduleName = bundle?.getString("module")
        isInstantUpdate = bundle?.getBoolean("is_instant_update") ?: false
        canSendInMail = bundle?.getBoolean("can_send_in_mail", false) ?: false
    }

    /**
     * The response is cast to ResponseHolder. The four download IDs pass the file path and URI to
     * showPreview, 325 removes the deleted document by its ID, and 327 parses the JSON whose
     * documents replace the list. Any other ID is ignored.
     */
    override fun notifySuccessResponse(requestId: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder
        if (requestId == 324
            || requestId == 482
            || requestId == 481
            || requestId == 480
        ) {
            mView?.showPreview(responseHolder.dataHash?.get("filePath") as? String, responseHolder.dataHash?.get("fileUri") as? String)
        } else if (requestId == 325) {
            mView?.removeAttachment(if (mView != null) responseHolder.dataHash?.get("document_id") as? String else null)
            mView?.setLoading(false)
        } else if (requestId == 327) {
            val attachmentHolder = BaseAppDelegate.gson.fromJson(
                responseHolder.jsonString, AttachmentDetailsObj::class.java
            )
            mView?.setAttachments(attachmentHolder.documents)
            mView?.setLoading(false)
        }
    }

    /**
     * A failed upload (327) passes null first, so the existing list is kept. Every error clears
     * loading and forwards the code and message.
     */
    override fun notifyErrorResponse(requestId: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder
        if (requestId == 327) {
            mView?.setAttachments(null)
            mView?.setLoading(false)
            mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
        } else {
            mView?.setLoading(false)
            mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
        }
    }
}
