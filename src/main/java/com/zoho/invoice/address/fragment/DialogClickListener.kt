/*
 * One dialog click listener serves three dialogs, and type decides both how target is cast and
 * what the click does. Type 0 clears the error in an address UI state, type 1 finishes the e-way
 * bill activity, and any other type starts deleting the mileage rate of an AddMileageRate screen.
 * The button in which is never examined.
 */
package com.zoho.invoice.address.fragment

import android.content.DialogInterface

import androidx.compose.runtime.State

import com.zoho.finance.clientapi.core.delete
import com.zoho.invoice.address.viewmodel.AddressUiState
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.ui.AddMileageRate

internal class DialogClickListener(val target: Any, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // The cast is unchecked, so the target must be the State<AddressUiState> that was
            // given when this listener was built. Setting errorState to null clears the current
            // error.
            0 -> (target as State<AddressUiState>).value.responseState.errorState = null
            1 -> (target as CreateEWayBillActivity).finish()
            else -> {
                val fragment = target as AddMileageRate
                fragment.showProgressBar(show = true)
                // The delete request is sent only when the rate has an id, and that id is passed
                // to the API controller as a string.
                if (fragment.mileageRate?.mileage_rate_id != null) {
                    fragment.apiController.delete(263, fragment.mileageRate?.mileage_rate_id.toString())
                }
            }
        }
    }
}
