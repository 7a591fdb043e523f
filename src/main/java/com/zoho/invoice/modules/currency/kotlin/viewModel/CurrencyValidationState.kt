/*
 * Carries three per-field error flags for currency code, symbol and name. They are saved to a
 * Parcel as three ints and restored in the same order.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import android.os.Parcel
import android.os.Parcelable

// Holds the field level validation errors and for which fields the errors are found
data class CurrencyValidationState(
    val hasCurrencyCodeError: Boolean=false,
    val hasCurrencySymbolError: Boolean=false,
    val hasCurrencyNameError: Boolean=false
):Parcelable{
    /**
     * Any nonzero int reads as true. The three reads must match the write order of code, symbol,
     * name, or an error would land on the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasCurrencyCodeError) 1 else 0)
        parcel.writeInt(if (hasCurrencySymbolError) 1 else 0)
        parcel.writeInt(if (hasCurrencyNameError) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyValidationState> {
        override fun createFromParcel(parcel: Parcel): CurrencyValidationState {
            return CurrencyValidationState(parcel)
        }

        override fun newArray(size: Int): Array<CurrencyValidationState?> {
            return arrayOfNulls(size)
        }
    }
}
