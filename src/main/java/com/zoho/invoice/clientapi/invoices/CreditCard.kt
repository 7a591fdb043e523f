package com.zoho.invoice.clientapi.invoices

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import com.zoho.erp.manufacturing.R
import java.io.Serializable

/** A card stored for a contact: its gateway, its last four digits and its brand's icon. */
class CreditCard : Serializable {
    @SerializedName("gateway_name_formatted")
    var gatewayFormatted: String? = null

    @SerializedName("last_four_digits")
    var lastFourDigits: String? = null

    fun getCreditCardIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_credit_card)
}
