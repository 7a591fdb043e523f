package com.zoho.finance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One document attached to a record: the server's document fields, and for a file picked or
 * captured on the device its local path and content uri until it is uploaded.
 */
class AttachmentDetails(
    @SerializedName("document_id")
    var documentID: String? = null,
    @SerializedName("file_name")
    var documentName: String? = null,
    @SerializedName("file_type")
    var fileType: String? = null,
    var uri: String? = null,
) : Serializable {
    var fileLocalPath: String? = null

    @SerializedName("can_show_in_portal")
    var isCan_show_in_portal: Boolean = false

    var isAttachmentFromDocuments: Boolean = false
}
