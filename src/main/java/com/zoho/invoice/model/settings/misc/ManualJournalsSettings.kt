package com.zoho.invoice.model.settings.misc

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The manual journal settings: the accounts a journal line may use, marked payable or receivable. */
class ManualJournalsSettings : Serializable {
    @SerializedName("journal_accounts")
    var journalAccounts: ArrayList<ExpenseCategory>? = null
}
