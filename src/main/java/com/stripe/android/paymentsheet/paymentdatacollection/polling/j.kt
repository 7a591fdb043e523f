/*
 * Routes a click by type to one body; type 4 validates and saves the organisation address sheet.
 * It reads the text fields of the sheet's binding and asks the sheet's presenter three things:
 * whether a postal code is required, whether the country uses a state list, and what code a listed
 * state has. It then writes an Address onto the presenter and returns it as the activity's result.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import android.app.Activity
import android.content.Intent
import android.view.View
import app.organization.address.AddressDetailsBottomSheet
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.settings.misc.Address

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class j(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The organisation address sheet's Save: a required postal code and a listed state
            // must be filled; the address then goes back to the caller of the sheet's activity.
            4 -> {
                val sheet = target as AddressDetailsBottomSheet
                // With no binding the click does nothing.
                val binding = sheet.binding ?: return
                val presenter = sheet.mPresenter
                val country = binding.headerText.text.toString()
                val zip = binding.secondEditText.text.toString().trim()
                // The postal code is trimmed first, so a code of only spaces counts as empty.
                if (presenter.isZIPMandated() && zip.isEmpty()) {
                    binding.secondEditText.error = sheet.getString(
                        R.string.zohoinvoice_android_mandatory_empty_warning, sheet.getString(R.string.postal_code),
                    )
                    binding.secondEditText.requestFocus()
                    // Returning keeps the sheet open with nothing saved.
                    return
                }
                val dropdown = presenter.isStatesDropdownView(country)
                val stateName = if (dropdown) binding.titleText.text.toString() else binding.thirdEditText.text.toString()
                // Only a state picked from the list is required; a typed state may stay empty.
                if (dropdown && stateName.isBlank()) {
                    binding.titleText.error = sheet.getString(R.string.errormsg_select_your_state)
                    return
                }
                // The presenter's existing address is edited in place when there is one, so its
                // fields not set below keep their values.
                val address = (presenter.mAddressDetails ?: Address()).apply {
                    streetOne = binding.fourthEditText.text.toString()
                    streetTwo = binding.fifthEditText.text.toString()
                    city = binding.firstEditText.text.toString()
                    this.zip = zip
                    this.country = country
                    state = stateName
                    // A typed state gets a null code, which replaces any code left from an earlier
                    // listed state.
                    stateCode = if (dropdown) presenter.getStateCode(stateName) else null
                }
                presenter.mAddressDetails = address
                sheet.mActivity.setResult(Activity.RESULT_OK, Intent().putExtra("address", address))
                sheet.mActivity.finish()
            }
        }
    }
}
