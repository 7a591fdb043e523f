/*
 * Holds one exchange rate of a currency in two forms: as JSON through Gson's SerializedName keys,
 * and as a Parcel. All four fields are nullable strings, including the rate. writeToParcel writes
 * them in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.zoho.invoice.modules.currency.kotlin.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One exchange rate of a currency as the add/edit rate sheet edits it (settings/currencies/{id}/exchangerates). */
data class ExchangeRate(
    @SerializedName("exchange_rate_id")
    var exchangeRateId: String? = null,
    @SerializedName("currency_id")
    var currencyId: String? = null,
    @SerializedName("effective_date")
    var effectiveDate: String? = null,
    @SerializedName("rate")
    var rate: String? = null
) : Parcelable {
    /**
     * The order must mirror writeToParcel: rate id, currency id, effective date, rate.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(exchangeRateId)
        parcel.writeString(currencyId)
        parcel.writeString(effectiveDate)
        parcel.writeString(rate)
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel looks up this companion, named CREATOR, to rebuild ExchangeRate instances.
     */
    companion object CREATOR : Parcelable.Creator<ExchangeRate> {
        override fun createFromParcel(parcel: Parcel): ExchangeRate = ExchangeRate(parcel)

        override fun newArray(size: Int): Array<ExchangeRate?> = arrayOfNulls(size)
    }
}
