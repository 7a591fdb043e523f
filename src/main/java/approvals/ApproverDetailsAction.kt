package approvals

import com.zoho.finance.model.AttachmentDetails

/**
 * The attachments a record already has, handed to the attachment preview to start its list.
 */
data class ApproverDetailsAction(
    var attachments: ArrayList<AttachmentDetails>? = null
)
