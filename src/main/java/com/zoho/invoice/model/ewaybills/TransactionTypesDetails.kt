package com.zoho.invoice.model.ewaybills

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An e-way bill transaction type option: its code and the label shown for it. */
data class TransactionTypesDetails(
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("transaction_type_formatted") val transactionTypeFormatted: String? = null,
) : Serializable
