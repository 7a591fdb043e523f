/*
 * Receives a fragment result and routes it by the actionType given at construction. A value of 0
 * turns a picked state into a taxing scheme for the address view model, and any other value
 * appends a picked employee to the expense screen. The fragment parameter is untyped, so it must
 * be an AddOrEditAddressFragment for 0 and a CreateExpenseActivity otherwise, or the cast throws
 * ClassCastException. requestKey is never read.
 */
package com.zoho.invoice.address.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import address.AddressRequest
import com.zoho.invoice.ui.CreateExpenseActivity
import com.zoho.invoice.model.expense.Employee

class FragmentResultHandler(
    private val fragment: Any,
    private val actionType: Int
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (actionType) {
            0 -> {
                // State picked for the address
                val fr = fragment as AddOrEditAddressFragment
                // Missing keys become empty strings rather than null, so the taxing scheme always
                // gets non-null value and id.
                val selectedValue = bundle.getString("selected_state_value") ?: ""
                val selectedId = bundle.getString("selected_state_id") ?: ""
                val taxingScheme = AddressRequest.TaxingScheme()
                taxingScheme.value = selectedValue
                taxingScheme.id = selectedId

                val addressViewModel = fr.getViewModel()
                addressViewModel.h(taxingScheme)
            }
            else -> {
                // Employee picked for the expense
                val activity = fragment as CreateExpenseActivity
                val employee = bundle.getSerializable("employee") as Employee?
                activity.employeeList.add(employee)
                // Called after the add so the spinner is rebuilt with the new entry included.
                activity.setupEmployeeSpinner(true)
            }
        }
    }
}
