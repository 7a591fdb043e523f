/*
 * Holds a number prefix, its ph-replaced form and the next number, filled by Gson or from a
 * database row.
 */
package com.zoho.invoice.model.settings.misc

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoNumberGeneration : Serializable {
    @SerializedName("prefix_string")
    var prefix_string: String? = null

    @SerializedName("ph_replaced_prefix")
    var phReplacedPrefix: String? = null

    @SerializedName("next_number")
    var next_number: String? = null

    /**
     * Database columns differ from the JSON keys, so the prefixes come from number_prefix and
     * number_ph_replaced_prefix.
     */
    constructor(cursor: Cursor) {
        this.prefix_string = cursor.getString(cursor.getColumnIndex("number_prefix"))
        this.phReplacedPrefix = cursor.getString(cursor.getColumnIndex("number_ph_replaced_prefix"))
        this.next_number = cursor.getString(cursor.getColumnIndex("next_number"))
    }

    constructor() {}
}
