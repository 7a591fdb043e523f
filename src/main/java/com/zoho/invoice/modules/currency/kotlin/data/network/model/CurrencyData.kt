/*
 * Carries one currency between the server's JSON, which Gson maps through the SerializedName keys,
 * and an Android Parcel that passes it between screens. The Parcel constructor reads back exactly
 * the sequence writeToParcel writes: six strings, the nullable price precision as a boxed value,
 * the two flags as ints, then three strings. A new field must be written and read at the same
 * position, or every later field is read into the wrong property.
 */
package com.zoho.invoice.modules.currency.kotlin.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One currency of the organisation (settings/currencies), also the add/edit form's state. */
data class CurrencyData(
    @SerializedName("currency_id")
    var currencyId: String? = null,
    @SerializedName("currency_code")
    var currencyCode: String? = null,
    @SerializedName("currency_name")
    var currencyName: String? = null,
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,
    @SerializedName("currency_name_formatted")
    var currencyNameFormatted: String? = null,
    @SerializedName("currency_format")
    var currencyFormat: String? = null,
    @SerializedName("price_precision")
    var pricePrecision: Int? = null,
    @SerializedName("is_base_currency")
    var isBaseCurrency: Boolean = false,
    @SerializedName("auto_exchange_rate_enabled")
    var isAutoExchangeRateEnabled: Boolean = false,
    @SerializedName("exchange_rate")
    var exchangeRate: String? = null,
    @SerializedName("effective_date")
    var effectiveDate: String? = null,
    @SerializedName("effective_date_formatted")
    var effectiveDateFormatted: String? = null
) : Parcelable {
    /**
     * Reading the precision with readValue keeps a missing precision null rather than 0. Any
     * non-zero int turns back into true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyId)
        parcel.writeString(currencyCode)
        parcel.writeString(currencyName)
        parcel.writeString(currencySymbol)
        parcel.writeString(currencyNameFormatted)
        parcel.writeString(currencyFormat)
        // writeValue is used instead of writeInt so that a null precision survives the round trip
        // as null.
        parcel.writeValue(pricePrecision)
        // Flags travel as 1 or 0 and are read in the same order: base currency first, then
        // automatic exchange rate.
        parcel.writeInt(if (isBaseCurrency) 1 else 0)
        parcel.writeInt(if (isAutoExchangeRateEnabled) 1 else 0)
        parcel.writeString(exchangeRate)
        parcel.writeString(effectiveDate)
        parcel.writeString(effectiveDateFormatted)
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcel rebuilds the class through this companion named CREATOR. newArray hands back an array
     * of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<CurrencyData> {
        override fun createFromParcel(parcel: Parcel): CurrencyData = CurrencyData(parcel)

        override fun newArray(size: Int): Array<CurrencyData?> = arrayOfNulls(size)
    }
}
