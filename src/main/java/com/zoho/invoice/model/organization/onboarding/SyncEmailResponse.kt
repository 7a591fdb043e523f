package com.zoho.invoice.model.organization.onboarding

import com.google.gson.annotations.SerializedName

/**
 * The answer of the primary email sync (request 19): the address now linked to the organisation.
 */
class SyncEmailResponse {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("email")
        var email: String? = null
    }
}
