/*
 * Holds one uploaded document, built in one of two ways. Gson fills it from JSON through the
 * @SerializedName keys, or the Cursor constructor fills it from a database row. Every property is
 * a nullable String, so either path may leave any field null.
 */
package com.zoho.invoice.model.settings.misc

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A document row of the documents lists (all files, inbox, folder files, uploaded bills), as the all_files table keeps it. */
class Documents() : Serializable {
    /**
     * Amounts stay text: scannedAmount holds the raw value and scannedAmountFormatted the display
     * form, and neither is parsed here.
     */
    @SerializedName("document_id") var document_id: String? = null
    @SerializedName("file_name") var file_name: String? = null
    @SerializedName("file_type") var file_type: String? = null
    @SerializedName("file_size_formatted") var file_size_formatted: String? = null
    @SerializedName("uploaded_by") var uploadedBy: String? = null
    @SerializedName("vendor_name") var vendorName: String? = null
    @SerializedName("scanned_receipt_date_formatted") var scannedReceiptDateFormatted: String? = null
    @SerializedName("entity_number") var entityNumber: String? = null
    @SerializedName("scanned_amount") var scannedAmount: String? = null
    @SerializedName("scanned_amount_formatted") var scannedAmountFormatted: String? = null
    @SerializedName("preferred_entity") var preferredEntity: String? = null
    @SerializedName("scan_status") var docScanStatus: String? = null
    @SerializedName("scan_status_formatted") var docScanStatusFormatted: String? = null
    @SerializedName("created_time") var createdTime: String? = null

    /**
     * Each column is read by a name equal to the field's JSON key. The JSON keys and the table's
     * column names must therefore stay the same.
     */
    constructor(cursor: Cursor) : this() {
        document_id = cursor.text("document_id")
        file_name = cursor.text("file_name")
        file_type = cursor.text("file_type")
        file_size_formatted = cursor.text("file_size_formatted")
        uploadedBy = cursor.text("uploaded_by")
        vendorName = cursor.text("vendor_name")
        scannedReceiptDateFormatted = cursor.text("scanned_receipt_date_formatted")
        entityNumber = cursor.text("entity_number")
        scannedAmount = cursor.text("scanned_amount")
        scannedAmountFormatted = cursor.text("scanned_amount_formatted")
        preferredEntity = cursor.text("preferred_entity")
        // The constructor reads no column for docScanStatusFormatted or createdTime, so an object
        // built from a row keeps both null.
        docScanStatus = cursor.text("scan_status")
    }
}
