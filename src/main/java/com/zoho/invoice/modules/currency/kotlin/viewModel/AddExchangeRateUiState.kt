/*
 * Holds exchange rate details alongside a display date string and four loading, saving, saved and
 * edit flags, and carries them through a Parcel. The order of fields written by writeToParcel is
 * exactly the order the Parcel constructor reads, so adding or reordering a field means editing
 * both.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRate

data class AddExchangeRateUiState(
    val exchangeRatesDetails: ExchangeRate?=null,
    val effectiveDateForDisplay:String="",
    val isLoadingExchangeRate: Boolean = false,
    val isExchangeRateSaving: Boolean = false,
    val isExchangeRateSaved: Boolean = false,
    val isEditExchangeRate: Boolean = false
):Parcelable
{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ExchangeRate.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val details = exchangeRatesDetails
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        parcel.writeString(effectiveDateForDisplay)
        // Each flag is stored as an int, 1 for true and 0 for false, and any nonzero int is read
        // back as true.
        parcel.writeInt(if (isLoadingExchangeRate) 1 else 0)
        parcel.writeInt(if (isExchangeRateSaving) 1 else 0)
        parcel.writeInt(if (isExchangeRateSaved) 1 else 0)
        parcel.writeInt(if (isEditExchangeRate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddExchangeRateUiState> {
        override fun createFromParcel(parcel: Parcel): AddExchangeRateUiState {
            return AddExchangeRateUiState(parcel)
        }

        override fun newArray(size: Int): Array<AddExchangeRateUiState?> {
            return arrayOfNulls(size)
        }
    }
}
