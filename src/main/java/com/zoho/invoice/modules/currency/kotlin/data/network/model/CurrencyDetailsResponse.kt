package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.sdk.model.BaseJsonModel

/** One currency (GET, POST or PUT settings/currencies[/{id}]). */
class CurrencyDetailsResponse(
    @SerializedName("currency")
    val currency: CurrencyData? = null
) : BaseJsonModel()
