package com.zoho.modules.settings.preference.general.network.model

import app.model.preferences.AddressBody
import app.model.preferences.GeneralPreference
import com.google.gson.annotations.SerializedName

/** The general preferences as stored, or an address format's preview on the organisation's address. */
data class GeneralPreferenceResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("preferences") val preferences: GeneralPreference? = null,
    @SerializedName("organization_address_format") val organizationAddressFormat: AddressBody? = null,
)
