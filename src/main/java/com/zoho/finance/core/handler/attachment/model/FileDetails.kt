package com.zoho.finance.core.handler.attachment.model

import com.google.gson.annotations.SerializedName

/** A temporarily stored file: its id, name and type. */
class FileDetails {
    @SerializedName("file_id")
    var fileId: String? = null

    @SerializedName("file_name")
    var fileName: String? = null

    @SerializedName("file_type")
    var documentType: String? = null
}
