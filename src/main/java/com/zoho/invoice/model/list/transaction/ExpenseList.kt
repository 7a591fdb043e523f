/*
 * Holds one expense as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** An expense row of the expenses list, as the expense table keeps it. */
class ExpenseList() : Serializable {
    @SerializedName("expense_id") var expense_id: String? = null
    @SerializedName("account_name") var account_name: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("date") var date: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    /**
     * A non-null Boolean that starts false. The cursor constructor does not set it, so rows built
     * from the table read false.
     */
    @SerializedName("has_attachment") var has_attachment: Boolean = false
    @SerializedName("customer_name") var customerName: String? = null
    @SerializedName("vendor_name") var vendorName: String? = null

    constructor(cursor: Cursor) : this() {
        expense_id = cursor.text("expense_id")
        vendorName = cursor.text("vendor_name")
        customerName = cursor.text("customer_name")
        // Several columns carry other names: account_name comes from expense_category,
        // total_formatted from expensee_total, date_formatted from expense_date and
        // status_formatted from expense_status_formatted.
        account_name = cursor.text("expense_category")
        total_formatted = cursor.text("expensee_total")
        date_formatted = cursor.text("expense_date")
        status_formatted = cursor.text("expense_status_formatted")
        status = cursor.text("status")
    }
}
