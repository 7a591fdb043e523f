/*
 * Holds a currency's details together with save-loading and saved flags, and writes them to a
 * Parcel and reads them back. writeToParcel writes a presence marker, then the details, then the
 * two flags. The Parcel constructor reads them in that same order, so both must change together.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import android.os.Parcel
import android.os.Parcelable
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData

data class AddEditCurrency(
    val currencyDetails: CurrencyData? = null,
    val isCurrencySaveLoading: Boolean = false,
    val isCurrencySaved: Boolean = false
):Parcelable{
    /**
     * Reads the 0/1 marker first. On 1 the currency details follow and CurrencyData's creator
     * reads them; on 0 the field stays null and no details bytes are consumed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CurrencyData.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val details = currencyDetails
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isCurrencySaveLoading) 1 else 0)
        parcel.writeInt(if (isCurrencySaved) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddEditCurrency> {
        override fun createFromParcel(parcel: Parcel): AddEditCurrency {
            return AddEditCurrency(parcel)
        }

        override fun newArray(size: Int): Array<AddEditCurrency?> {
            return arrayOfNulls(size)
        }
    }
}
