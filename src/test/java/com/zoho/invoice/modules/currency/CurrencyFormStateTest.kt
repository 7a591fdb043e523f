/*
 * Checks that an AddEditCurrency state written to a Parcel and read back equals the original, once
 * with a fully filled currency and once with a null currency whose loading flag is set.
 */
package com.zoho.invoice.modules.currency

import android.os.Parcel
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyFormStateTest {
    private fun roundTrip(state: AddEditCurrency): AddEditCurrency {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end of the data, so it is rewound to 0
        // before reading. Without that, createFromParcel would read past what was written.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy has been read from it.
        return AddEditCurrency.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun addCurrencyFormSurvivesSavedState() {
        val euro = CurrencyData(currencyId = "7", currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€",
            currencyFormat = "1.234.567,89", pricePrecision = 2, isAutoExchangeRateEnabled = true)
        assertEquals(AddEditCurrency(euro, isCurrencySaveLoading = false, isCurrencySaved = true),
            roundTrip(AddEditCurrency(euro, isCurrencySaveLoading = false, isCurrencySaved = true)))
        // An empty form (no currency picked yet) keeps its flags.
        assertEquals(AddEditCurrency(null, isCurrencySaveLoading = true), roundTrip(AddEditCurrency(null, isCurrencySaveLoading = true)))
    }
}
