/*
 * Holds one tax authority, filled either by Gson through the SerializedName keys or from a local
 * database row by the cursor constructor. constructTaxAuthorityJsonObject turns it into request
 * parameters, and the Version passed in decides which fields are sent. The built JSON is stored as
 * one string under the "json" key.
 */
package com.zoho.invoice.modules.taxes.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.finance.util.Version
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class TaxAuthority() : Serializable {
    @SerializedName("tax_authority_name")
    var tax_authority_name: String? = null

    @SerializedName("tax_authority_id")
    var tax_authority_id: String? = null

    @SerializedName("registration_number")
    var registration_number: String? = null

    @SerializedName("registration_number_label")
    var registration_number_label: String? = null

    @SerializedName("state_code")
    var state_code: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * Reads only the id, name and description columns. The registration number, its label and the
     * state code stay null.
     */
    constructor(cursor: Cursor) : this() {
        tax_authority_id = cursor.getString(cursor.getColumnIndex("authority_id"))
        tax_authority_name = cursor.getString(cursor.getColumnIndex("authority_name"))
        description = cursor.getString(cursor.getColumnIndex("description"))
    }

    @Throws(JSONException::class)
    fun constructTaxAuthorityJsonObject(version: Version): HashMap<String, Any?> {
        val jsonObject = JSONObject()
        jsonObject.put("tax_authority_name", tax_authority_name)
        jsonObject.put("description", description)
        // For Version.us the output holds name, description and state_code. Any other version
        // sends name, description, registration_number and registration_number_label instead.
        if (version == Version.us) {
            jsonObject.put("state_code", state_code)
        } else {
            jsonObject.put("registration_number", registration_number)
            jsonObject.put("registration_number_label", registration_number_label)
        }
        val params = HashMap<String, Any?>()
        // The whole object is sent as one string, so the caller gets a map with the single entry
        // "json".
        params["json"] = jsonObject.toString()
        return params
    }
}
