package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A receipt row of the receipt inbox, as the receipt_inbox table keeps it. */
class ReceiptInboxList() : Serializable {
    @SerializedName("document_id") var document_id: String? = null
    @SerializedName("file_type") var fileType: String? = null

    constructor(cursor: Cursor) : this() {
        document_id = cursor.text("document_id")
        fileType = cursor.text("file_type")
    }
}
