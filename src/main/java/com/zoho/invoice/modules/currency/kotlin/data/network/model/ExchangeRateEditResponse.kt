package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.sdk.model.BaseJsonModel

/** The exchange rate the add/edit rate sheet loads (GET settings/currencies/{id}/exchangerates). */
class ExchangeRateEditResponse(
    @SerializedName("exchange_rate")
    val exchangeRate: ExchangeRate? = null
) : BaseJsonModel()
