package com.zoho.invoice.model.settings.subscription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The organisation's current licence as the subscription endpoint returns it: whether it is paid,
 * the plan, the next payment date, the pay period ("MONT", "YEAR") and the store it was bought on.
 */
class LicenseDetails : Serializable {
    @SerializedName("paid_user")
    var paidUser: Boolean = false

    @SerializedName("plan_name")
    var planName: String? = null

    @SerializedName("plan_code")
    var planCode: String? = null

    @SerializedName("next_payment_date")
    var nextPaymentDate: String? = null

    @SerializedName("pay_period")
    var payPeriod: String? = null

    @SerializedName("platform")
    var platform: String? = null
}
