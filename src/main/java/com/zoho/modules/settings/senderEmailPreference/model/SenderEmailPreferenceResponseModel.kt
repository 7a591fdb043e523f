package com.zoho.modules.settings.senderEmailPreference.model

import com.google.gson.annotations.SerializedName
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailFetchType
import dkim.DkimRecord
import emailconf.EmailAddressEntry
import usermodel.SenderUser

/** The sender e-mail configuration: the organisation's sender addresses grouped by domain. */
data class SenderEmailPreferenceResponseModel(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("email_conf_details") val emailConfDetails: ArrayList<EmailConfDetail>? = null,
    /** The organisation's users, offered as senders by the add sender screen. */
    @SerializedName("users") val users: ArrayList<SenderUser>? = null,
) {
    /** One domain and its sender addresses. */
    data class EmailConfDetail(
        @SerializedName("domain_name") val domainName: String = "",
        @SerializedName("is_public_domain") val isPublicDomain: Boolean? = null,
        @SerializedName("is_unauthenticated") val isUnauthenticated: Boolean? = null,
        @SerializedName("fetch_type") val fetchType: EmailFetchType? = null,
        @SerializedName("email_addresses") val emailAddressEntries: ArrayList<EmailAddressEntry>? = null,
        @SerializedName("dkim_record") val dkimRecord: DkimRecord? = null,
    )
}
