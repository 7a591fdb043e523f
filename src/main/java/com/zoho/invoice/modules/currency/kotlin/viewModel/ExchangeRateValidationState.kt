/*
 * Carries an exchange rate date flag and an integer error value. They are written to a Parcel as
 * two ints and read back in that order.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import android.os.Parcel
import android.os.Parcelable

// Holds the field level validation errors and for which fields the errors are found for add exchange rates
data class ExchangeRateValidationState(
    val hasExchangeRateDate:Boolean=false,
    val hasExchangeRateError:Int=0
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasExchangeRateDate) 1 else 0)
        parcel.writeInt(hasExchangeRateError)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRateValidationState> {
        override fun createFromParcel(parcel: Parcel): ExchangeRateValidationState {
            return ExchangeRateValidationState(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeRateValidationState?> {
            return arrayOfNulls(size)
        }
    }
}
