/*
 * Holds one credit note as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor. The response and the cursor name some values differently, and the
 * constructor maps each column onto the field for the matching response key.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A credit note row of the credit notes list; the credit_note table keeps the id and number as transaction_id and transaction_number. */
class CreditNoteList() : Serializable {
    @SerializedName("creditnote_id") var creditnote_id: String? = null
    @SerializedName("creditnote_number") var creditnote_number: String? = null
    /**
     * The response key is customer_name, while the cursor column is contact_name; both end up in
     * this field.
     */
    @SerializedName("customer_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("balance_formatted") var balance_formatted: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("einvoice_details") var eInvoiceDetails: com.zoho.invoice.model.transaction.EInvoiceDetails? = null
    /**
     * The three item_ fields come only from a response, and the cursor constructor leaves them
     * null.
     */
    @SerializedName("item_quantity_formatted") var item_quantity_formatted: String? = null
    @SerializedName("item_price_formatted") var item_price_formatted: String? = null
    @SerializedName("item_total_price_formatted") var item_total_price_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        creditnote_id = cursor.text("transaction_id")
        creditnote_number = cursor.text("transaction_number")
        contact_name = cursor.text("contact_name")
        status = cursor.text("status")
        total_formatted = cursor.text("total_formatted")
        balance_formatted = cursor.text("balance_formatted")
        reference_number = cursor.text("reference_number")
        status_formatted = cursor.text("status_formatted")
        date_formatted = cursor.text("date_formatted")
        // eInvoiceDetails is built only when the einvoice_status column holds text. A null status
        // leaves it null even if einvoice_status_formatted has a value. Otherwise, a new
        // EInvoiceDetails takes both columns.
        eInvoiceDetails = cursor.text("einvoice_status")?.let { stored ->
            com.zoho.invoice.model.transaction.EInvoiceDetails().apply { status = stored; status_formatted = cursor.text("einvoice_status_formatted") }
        }
    }
}
