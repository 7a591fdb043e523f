package com.zoho.invoice.ui.bills

import com.google.gson.annotations.SerializedName
import com.zoho.books.clientapi.Banking.BankAccount
import com.zoho.invoice.model.contact.ContactDetails
import java.io.Serializable

/** What a payment through ICICI starts from: the vendor and the organisation's debit accounts at the bank. */
class ICICIPaymentEditPage : Serializable {
    @SerializedName("contact")
    var contact: ContactDetails? = null

    @SerializedName("debit_bank_accounts")
    var debitBankAccounts: ArrayList<BankAccount>? = null
}
