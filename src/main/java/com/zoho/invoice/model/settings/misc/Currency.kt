package com.zoho.invoice.model.settings.misc

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A currency row of the currencies list, as the currency table keeps it (its id as cur_id). */
class Currency() : Serializable {
    @SerializedName("currency_id") var currency_id: String? = null
    @SerializedName("currency_code") var currency_code: String? = null
    @SerializedName("currency_name_formatted") var currency_name_formatted: String? = null
    @SerializedName("currency_symbol") var currency_symbol: String? = null
    @SerializedName("currency_format") var currency_format: String? = null
    @SerializedName("price_precision") var price_precision: String? = null
    @SerializedName("is_base_currency") var is_base_currency: Boolean = false

    constructor(cursor: Cursor) : this() {
        currency_id = cursor.text("cur_id")
        currency_code = cursor.text("cur_code")
        currency_name_formatted = cursor.text("cur_name")
        currency_symbol = cursor.text("cur_symbol")
        currency_format = cursor.text("cur_format")
        price_precision = cursor.text("cur_decimal_place")
        // A Boolean put in the TEXT column reads back as "1" or "0".
        is_base_currency = cursor.text("is_base_currency").let { it == "1" || it.toBoolean() }
    }
}
