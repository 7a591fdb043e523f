/*
 * Holds one tax exemption, filled by Gson or from a database cursor row.
 * constructTaxExemptionJsonObject builds the save request from only the code, description and
 * type, serialized into a string under the "json" key.
 */
package com.zoho.invoice.modules.taxes.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class TaxExemption() : Serializable {
    @SerializedName("tax_exemption_id")
    var tax_exemption_id: String? = null

    @SerializedName("tax_exemption_code")
    var tax_exemption_code: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("type_formatted")
    var type_formatted: String? = null

    /**
     * The columns exemption_id and exemption_code map onto the tax_-prefixed fields. The other
     * three columns share their field names.
     */
    constructor(cursor: Cursor) : this() {
        tax_exemption_id = cursor.getString(cursor.getColumnIndex("exemption_id"))
        tax_exemption_code = cursor.getString(cursor.getColumnIndex("exemption_code"))
        description = cursor.getString(cursor.getColumnIndex("description"))
        type = cursor.getString(cursor.getColumnIndex("type"))
        type_formatted = cursor.getString(cursor.getColumnIndex("type_formatted"))
    }

    @Throws(JSONException::class)
    fun constructTaxExemptionJsonObject(): HashMap<String, Any?> {
        // The id and type_formatted are never sent. A null field is left out, because
        // JSONObject.put with a null value removes the key.
        val jsonObject = JSONObject()
        jsonObject.put("tax_exemption_code", tax_exemption_code)
        jsonObject.put("description", description)
        jsonObject.put("type", type)

        val params = HashMap<String, Any?>()
        params["json"] = jsonObject.toString()
        return params
    }

}
