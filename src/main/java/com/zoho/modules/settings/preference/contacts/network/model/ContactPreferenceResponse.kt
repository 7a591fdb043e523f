package com.zoho.modules.settings.preference.contacts.network.model

import com.google.gson.annotations.SerializedName

/** The organisation's preferences for contacts (the keys the organisation's stored preferences carry). */
data class ContactPreferences(
    @SerializedName("is_customer_creditlimit_enabled") val isCreditLimitEnabled: Boolean? = null,
    @SerializedName("is_customer_creditlimit_for_salesorders_enabled") val isCreditLimitForSalesOrdersEnabled: Boolean? = null,
)

data class ContactPreferenceResponse(@SerializedName("preferences") val preferences: ContactPreferences? = null)
