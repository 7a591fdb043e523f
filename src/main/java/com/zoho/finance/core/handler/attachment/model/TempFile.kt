package com.zoho.finance.core.handler.attachment.model

import com.google.gson.annotations.SerializedName

/** The answer to a file uploaded as a temporary document: the stored file under "file". */
class TempFile {
    @SerializedName("file")
    var file: FileDetails? = null
}
