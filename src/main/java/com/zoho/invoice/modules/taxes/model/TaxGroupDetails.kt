/*
 * Holds a tax group: Gson fills its id, name, percentage, type and member taxes, and the cursor
 * constructor reads a row. constructTaxGroupJsonObject builds the save request from the name,
 * selectedTaxes and a set of update flags, as a JSON string under the "json" key. Nothing in this
 * class sets selectedTaxes, so it must be assigned before the request is built.
 */
package com.zoho.invoice.modules.taxes.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class TaxGroupDetails() : Serializable {

    @SerializedName("tax_group_id")
    var taxGroupId: String? = null

    @SerializedName("tax_group_name")
    var taxGroupName: String? = null

    @SerializedName("tax_group_percentage")
    var taxGroupPercentage: Double? = null

    @SerializedName("tax_type")
    var taxType: String? = null

    @SerializedName("taxes")
    var taxes: ArrayList<Tax>? = null

    @SerializedName("tax_id")
    var taxId: String? = null

    @SerializedName("update_draft_invoice")
    var updateDraftInvoice: Boolean = false

    @SerializedName("update_draft_so")
    var updateDraftSo: Boolean = false

    var selectedTaxes: String? = null

    /**
     * Only tax_group_id and tax_id are read. The name, percentage and taxes list stay null, and
     * both draft flags stay false.
     */
    constructor(cursor: Cursor) : this() {
        taxGroupId = cursor.getString(cursor.getColumnIndex("tax_group_id"))
        taxId = cursor.getString(cursor.getColumnIndex("tax_id"))
    }

    @Throws(JSONException::class)
    fun constructTaxGroupJsonObject(): HashMap<String, Any?> {
        val jsonObject = JSONObject()
        jsonObject.put("tax_group_name", taxGroupName)
        // The member taxes are sent from the selectedTaxes string, not from the taxes list.
        jsonObject.put("taxes", selectedTaxes)
        // The draft flags are added only when true, so a false flag leaves its key out instead of
        // sending false.
        if (updateDraftInvoice)
            jsonObject.put("update_draft_invoice", updateDraftInvoice)
        if (updateDraftSo)
            jsonObject.put("update_draft_so", updateDraftSo)
        // These five update flags are sent as true on every call.
        jsonObject.put("update_recurring_invoice", true)
        jsonObject.put("update_recurring_expense", true)
        jsonObject.put("update_recurring_bills", true)
        jsonObject.put("update_subscription", true)
        jsonObject.put("update_project", true)

        val params = HashMap<String, Any?>()
        params["json"] = jsonObject.toString()
        return params
    }
}
