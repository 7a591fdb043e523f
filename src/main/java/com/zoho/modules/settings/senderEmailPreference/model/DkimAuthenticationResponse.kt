package com.zoho.modules.settings.senderEmailPreference.model

import com.google.gson.annotations.SerializedName
import dkim.DkimVerification

/** The answer to a domain's authentication: its message, and why its DKIM record did not check out. */
data class DkimAuthenticationResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("dkim_verification") val dkimVerification: DkimVerification? = null,
)
