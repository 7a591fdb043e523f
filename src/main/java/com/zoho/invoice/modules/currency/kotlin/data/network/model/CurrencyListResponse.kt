package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.sdk.model.BaseJsonModel

/** The organisation's currencies (GET settings/currencies). */
class CurrencyListResponse(
    @SerializedName("currencies")
    val currencies: List<CurrencyData>? = null
) : BaseJsonModel()
