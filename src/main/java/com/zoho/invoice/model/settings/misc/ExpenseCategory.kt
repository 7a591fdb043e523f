/*
 * Gson fills three nullable Strings and three Booleans from an account's JSON. The flags are
 * non-null and start false, so an absent key reads as false. ManualJournalsSettings reuses this
 * type for its journal accounts.
 */
package com.zoho.invoice.model.settings.misc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An expense category, which is an account of the chart of accounts. */
class ExpenseCategory : Serializable {
    @SerializedName("account_id")
    var account_id: String? = null

    @SerializedName("account_name")
    var account_name: String? = null

    @SerializedName("description")
    var desc: String? = null

    @SerializedName("is_mileage")
    var isMileage: Boolean = false

    @SerializedName("is_accounts_payable")
    var isAccountsPayable: Boolean = false

    @SerializedName("is_accounts_receivable")
    var isAccountsReceivable: Boolean = false
}
