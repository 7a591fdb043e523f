package app.trigger.model

import com.google.gson.annotations.SerializedName
import com.zoho.finance.model.AttachmentDetails
import common.ActionResponse

/** A record's documents, as the server lists them after a read or an upload. */
class AttachmentResponse(
    @SerializedName("documents")
    val documents: ArrayList<AttachmentDetails>? = null,
) : ActionResponse()
