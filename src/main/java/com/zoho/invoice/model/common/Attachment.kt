package com.zoho.invoice.model.common

import com.google.gson.annotations.SerializedName
import com.zoho.finance.model.AttachmentDetails

/** The answer to a document uploaded to a custom field: the stored document under "documents". */
class Attachment {
    @SerializedName("documents")
    var documents: AttachmentDetails? = null
}
