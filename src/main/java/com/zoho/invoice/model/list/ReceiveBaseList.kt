package com.zoho.invoice.model.list

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A receive (purchase receive or sales return receive) row of a transaction's receives list. */
class ReceiveBaseList : Serializable {
    @SerializedName("receive_id") var receive_id: String? = null
    @SerializedName("receive_number") var receive_number: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("bill_number") var bill_number: String? = null
}
