package com.zoho.modules.settings.senderEmailPreference.model

import com.google.gson.annotations.SerializedName
import dkim.DkimVerification

/** The answer to a domain's authentication: whether its DKIM record checked out, and why not. */
data class DkimAuthenticationResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("is_authenticated") val isAuthenticated: Boolean = false,
    @SerializedName("dkim_verification") val dkimVerification: DkimVerification? = null,
)
