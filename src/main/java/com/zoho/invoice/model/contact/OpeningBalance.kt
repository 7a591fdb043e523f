/*
 * Stores one opening balance of a contact under Gson field names and builds the JSON request body
 * for it in constructOpeningBalanceJson. Only the amount, the exchange rate and the location ID go
 * into that body; the remaining fields are not used by it.
 */
package com.zoho.invoice.model.contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.util.NumberUtils
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class OpeningBalance : Serializable {
    @SerializedName("opening_balance_amount")
    @Expose
    var openingBalanceAmount : String? = null
    @SerializedName("exchange_rate")
    @Expose
    var exchangeRate : String? = null
    @SerializedName("location_id")
    @Expose
    var locationID : String? = null
    @SerializedName("location_name")
    var locationName : String? = null
    @SerializedName("has_written_off")
    var hasWrittenOff : Boolean = false
    @SerializedName("outstanding_ob_amount_formatted")
    var outstandingBalanceAmountFormatted : String? = null
    @SerializedName("ob_invoice_id")
    var openingBalanceInvoiceId : String? = null
    @SerializedName("opening_balance_amount_formatted")
    var openingBalanceAmountFormatted : String? = null

    @Throws(JSONException::class)
    fun constructOpeningBalanceJson(): JSONObject {
        val openingBalanceObj = JSONObject()

        // The amount is always put, but if openingBalanceAmount is null, org.json's put removes
        // the key, so the body then has no amount entry.
        openingBalanceObj.put("opening_balance_amount", openingBalanceAmount)

        // The optional keys are added only when NumberUtils.hasText accepts the value, so any
        // rejected value is left out rather than sent.
        if (NumberUtils.hasText(exchangeRate)) {
            openingBalanceObj.put("exchange_rate", exchangeRate)
        }

        if (NumberUtils.hasText(locationID)) {
            openingBalanceObj.put("location_id", locationID)
        }

        return openingBalanceObj
    }
}
