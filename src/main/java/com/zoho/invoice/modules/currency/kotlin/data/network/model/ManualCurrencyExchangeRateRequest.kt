package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.sdk.model.BaseJsonModel

/** The rate the organisation's feed gives for a date (GET settings/currencies/{id}/exchangerates/internal). */
class ManualCurrencyExchangeRateRequest(
    @SerializedName("exchange_rate")
    val exchangeRate: ExchangeRate? = null
) : BaseJsonModel()
