package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.sdk.model.BaseJsonModel

/** A currency's exchange rates (GET settings/currencies/{id}/exchangerates), or the one rate a POST created. */
class ExchangeRateResponse(
    @SerializedName("exchange_rates")
    val exchangeRates: List<ExchangeRateData>? = null,
    @SerializedName("exchange_rate")
    val exchangeRate: ExchangeRate? = null
) : BaseJsonModel()
