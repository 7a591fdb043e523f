package com.zoho.invoice.model.settings.misc

import com.google.gson.annotations.SerializedName
import com.zoho.finance.model.AttachmentDetails

/** The answer to a record's attachment list request: its documents. */
class AttachmentDetailsObj {
    @SerializedName("documents")
    var documents: ArrayList<AttachmentDetails>? = null
}
