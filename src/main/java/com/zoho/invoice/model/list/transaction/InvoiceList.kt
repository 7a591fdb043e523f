/*
 * Holds one invoice as a list row, built in one of three ways: by Gson from a response, from a
 * cursor, or from Details. The cursor path reads eight columns through the class's own text
 * helper. The payment, discount and item fields come only from a response.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.transaction.Details
import java.io.Serializable

/**
 * An invoice row of a list, as the server lists it. The invoice table keeps the id and number in its
 * transaction_id and transaction_number columns.
 */
class InvoiceList() : Serializable {
    @SerializedName("invoice_id") var invoice_id: String? = null
    @SerializedName("invoice_number") var invoice_number: String? = null
    @SerializedName("customer_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("balance_formatted") var balance_formatted: String? = null
    @SerializedName("amount_applied_formatted") var amount_applied_formatted: String? = null
    /**
     * amount_applied is kept as a string here, not a number, next to its formatted form.
     */
    @SerializedName("amount_applied") var amount_applied: String? = null
    @SerializedName("discount_amount") var discount_amount: String? = null
    @SerializedName("invoice_payment_id") var invoice_payment_id: String? = null
    @SerializedName("tax_amount_withheld") var tax_amount_withheld: String? = null
    @SerializedName("item_quantity_formatted") var item_quantity_formatted: String? = null
    @SerializedName("item_price_formatted") var item_price_formatted: String? = null
    @SerializedName("item_total_price_formatted") var item_total_price_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        invoice_id = text(cursor, "transaction_id")
        invoice_number = text(cursor, "transaction_number")
        contact_name = text(cursor, "contact_name")
        status = text(cursor, "status")
        status_formatted = text(cursor, "status_formatted")
        date_formatted = text(cursor, "date_formatted")
        total_formatted = text(cursor, "total_formatted")
        balance_formatted = text(cursor, "balance_formatted")
    }

    /** The row of an invoice whose details were just opened and changed. */
    constructor(details: Details) : this() {
        // Only the id, number and formatted status are copied, with the formatted status taken
        // from transactionStatusFormatted. Every other field stays null.
        invoice_id = details.invoice_id
        invoice_number = details.invoice_number
        status_formatted = details.transactionStatusFormatted
    }

    /**
     * getColumnIndex returns -1 for a column the cursor lacks, and getString(-1) would fail.
     * Because of this check, an absent column and a SQL NULL both give null; for example, a cursor
     * without balance_formatted leaves that field null.
     */
    private fun text(cursor: Cursor, column: String): String? {
        val index = cursor.getColumnIndex(column)
        return if (index < 0 || cursor.isNull(index)) null else cursor.getString(index)
    }
}
