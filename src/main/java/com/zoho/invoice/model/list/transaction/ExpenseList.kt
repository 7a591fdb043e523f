package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** An expense row of the expenses list, as the expense table keeps it. */
class ExpenseList() : Serializable {
    @SerializedName("expense_id") var expense_id: String? = null

    constructor(cursor: Cursor) : this() {
        expense_id = cursor.text("expense_id")
    }
}
