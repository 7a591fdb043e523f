package emailconf

import com.google.gson.annotations.SerializedName

/** One sender address of a domain in the sender e-mail configuration. */
data class EmailAddressEntry(
    @SerializedName("organization_contact_id") var organizationContactId: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("original_email") var originalEmail: String? = null,
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("verification_status") var verificationStatus: String? = null,
    @SerializedName("is_primary") var isPrimary: Boolean? = null,
)
