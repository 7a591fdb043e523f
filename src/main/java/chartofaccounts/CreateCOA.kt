/*
 * Carries the fields for a new account as a request body, and every field defaults to null. Gson
 * leaves out null fields unless serializeNulls is turned on, so only the values that are set get
 * sent.
 */
package chartofaccounts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateCOA(
    @SerializedName("account_name")
    @Expose
    val accountName: String? = null,

    @SerializedName("account_code")
    @Expose
    val accountCode: String? = null,

    @SerializedName("account_type")
    @Expose
    val accountType: String? = null,

    @SerializedName("fixed_asset")
    @Expose
    val fixedAsset: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("parent_account_id")
    @Expose
    val parentAccountID: String? = null
)
