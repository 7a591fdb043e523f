/*
 * Builds a receipt inbox row either from JSON through Gson, using the no-argument constructor, or
 * from one database cursor row through the secondary constructor. Gson fills every annotated field
 * whose key it finds, while the cursor path fills fewer. The two ways of building a row therefore
 * do not carry the same data.
 */
package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A receipt row of the receipt inbox, as the receipt_inbox table keeps it. */
class ReceiptInboxList() : Serializable {
    @SerializedName("document_id") var documentId: String? = null
    @SerializedName("file_type") var fileType: String? = null
    @SerializedName("file_name") var fileName: String? = null
    @SerializedName("source") var source: String? = null
    @SerializedName("source_formatted") var sourceFormatted: String? = null
    @SerializedName("uploaded_by") var uploadedBy: String? = null
    @SerializedName("created_time") var createdTime: String? = null
    @SerializedName("created_time_formatted") var createdTimeFormatted: String? = null
    @SerializedName("scan_status") var scanStatus: String? = null
    @SerializedName("scanned_amount_formatted") var scannedAmountFormatted: String? = null
    @SerializedName("scanned_receipt_date_formatted") var scannedReceiptDateFormatted: String? = null
    @SerializedName("vendor_name") var vendorName: String? = null
    @SerializedName("vendor_id") var vendorId: String? = null

    /**
     * Reads nine columns through the text helper. On a row built this way, source, createdTime,
     * scanStatus and vendorId stay null, and a missing column yields null rather than an
     * exception.
     */
    constructor(cursor: Cursor) : this() {
        documentId = cursor.text("document_id")
        fileType = cursor.text("file_type")
        fileName = cursor.text("file_name")
        sourceFormatted = cursor.text("source_formatted")
        uploadedBy = cursor.text("uploaded_by")
        createdTimeFormatted = cursor.text("created_time_formatted")
        scannedAmountFormatted = cursor.text("scanned_amount_formatted")
        scannedReceiptDateFormatted = cursor.text("scanned_receipt_date_formatted")
        vendorName = cursor.text("vendor_name")
    }
}
