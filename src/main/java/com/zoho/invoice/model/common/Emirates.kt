/*
 * Holds one emirate record with its country code, country and VAT effective date, built by Gson
 * from JSON or from the current row of a database cursor.
 */
package com.zoho.invoice.model.common

import android.database.Cursor

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Emirates() : Serializable {

    @SerializedName("country_code")
    var country_code: String? = null
    @SerializedName("msc_name")
    var msc_name: String? = null
    @SerializedName("vat_effective_date")
    var vat_effective_date: String? = null
    @SerializedName("country")
    var country: String? = null

    constructor(cursor: Cursor) : this() {
        country_code = cursor.getString(cursor.getColumnIndex("country_code"))
        // The JSON key is "msc_name" but the database column is "emirate", so the two sources name
        // this value differently.
        msc_name = cursor.getString(cursor.getColumnIndex("emirate"))
        vat_effective_date = cursor.getString(cursor.getColumnIndex("vat_effective_date"))
        country = cursor.getString(cursor.getColumnIndex("country"))
    }

}
