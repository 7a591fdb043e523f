package com.zoho.modules.organization.creation.address

import android.content.SharedPreferences
import android.os.Bundle
import app.constants.Constants
import app.organization.address.AddressDetailsView
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.settings.misc.Address
import database.DatabaseAccessor

/**
 * The organisation's business address: the address being edited, the countries it may be in and
 * the selected country's states, all read from the lists kept on the device ("path_countries", the table countrues,
 * and "states").
 */
class AddAddressPresenter(
    val mAPIRequestController: ZIApiController,
    val dbAccessor: DatabaseAccessor,
    val servicePrefs: SharedPreferences,
    savedState: Bundle?,
) {
    private var view: AddressDetailsView? = null

    var mAddressDetails: Address? = savedState?.getSerializable("address") as? Address

    val mCountrySpinnerData = ArrayList<String>()
    val mCountrySearchData = ArrayList<String>()
    val mStateSpinnerData = ArrayList<String>()

    /** State codes, in the order of mStateSpinnerData. */
    private val stateCodes = ArrayList<String>()
    private var selectedCountry: String? = null

    /** What the sheet keeps across a re-creation. */
    val saveBundle: Bundle
        get() = Bundle().apply { putSerializable("address", mAddressDetails) }

    fun attachView(view: AddressDetailsView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    /** Takes the address handed to the sheet (argument "address"), unless one was restored, and the country list. */
    fun updateBasicDetails(arguments: Bundle?) {
        if (mAddressDetails == null) {
            mAddressDetails = arguments?.getSerializable("address") as? Address ?: Address()
        }
        mCountrySpinnerData.clear()
        mCountrySearchData.clear()
        dbAccessor.getCursorFromDB("path_countries")?.use { cursor ->
            while (cursor.moveToNext()) {
                mCountrySpinnerData.add(cursor.getString(cursor.getColumnIndexOrThrow("country")).orEmpty())
                mCountrySearchData.add(cursor.getString(cursor.getColumnIndexOrThrow("search_text")).orEmpty())
            }
        }
    }

    /** A listed country can be chosen as the business location; one the app does not know cannot. */
    fun canUpdateBusinessLocation(country: String): Boolean = mCountrySpinnerData.isEmpty() || country in mCountrySpinnerData

    fun updateSelectedCountryDetails(country: String) {
        selectedCountry = country
    }

    /** Postal codes are required in India and Mexico. */
    fun isZIPMandated(): Boolean = selectedCountry == Constants.indiaLabel || selectedCountry == Constants.mexicoLabel

    /** Reads the country's states; the sheet shows them loading meanwhile. */
    fun getStates(country: String) {
        view?.setStateLoading(true)
        mStateSpinnerData.clear()
        stateCodes.clear()
        dbAccessor.getCursorFromDB("states", "country=?", arrayOf(country))?.use { cursor ->
            while (cursor.moveToNext()) {
                stateCodes.add(cursor.getString(cursor.getColumnIndexOrThrow("id")).orEmpty())
                mStateSpinnerData.add(cursor.getString(cursor.getColumnIndexOrThrow("text")).orEmpty())
            }
        }
        view?.setStateLoading(false)
    }

    /** A country whose states are known takes its state from the list; others take free text. */
    fun isStatesDropdownView(country: String): Boolean = country == selectedCountry && mStateSpinnerData.isNotEmpty()

    fun getStateNameFromStateCode(stateCode: String?): String =
        stateCodes.indexOf(stateCode).takeIf { it >= 0 }?.let { mStateSpinnerData[it] } ?: stateCode.orEmpty()

    /** The code of the state with this name, or null for a name not in the list. */
    fun getStateCode(stateName: String?): String? =
        mStateSpinnerData.indexOf(stateName).takeIf { it >= 0 }?.let { stateCodes[it] }
}
