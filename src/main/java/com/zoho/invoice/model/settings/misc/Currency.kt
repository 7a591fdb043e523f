package com.zoho.invoice.model.settings.misc

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A currency row of the currencies list, as the currency table keeps it (its id as cur_id). */
class Currency() : Serializable {
    @SerializedName("currency_id") var currency_id: String? = null

    constructor(cursor: Cursor) : this() {
        currency_id = cursor.text("cur_id")
    }
}
