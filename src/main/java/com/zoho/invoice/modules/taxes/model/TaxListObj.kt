/*
 * Gson fills results from the "results" array of a tax list response.
 */
package com.zoho.invoice.modules.taxes.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxes.TaxDetails

data class TaxListObj(
    @SerializedName("results")
    var results: ArrayList<TaxDetails>? = null
) : Serializable
