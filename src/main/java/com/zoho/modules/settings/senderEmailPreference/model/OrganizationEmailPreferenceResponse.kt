package com.zoho.modules.settings.senderEmailPreference.model

import com.google.gson.annotations.SerializedName
import emailconf.EmailAddressEntry

/** The answer to an edited sender: the server's message and the sender as stored. */
data class OrganizationEmailPreferenceResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("organization_email") val organizationEmail: EmailAddressEntry? = null,
)
