/*
 * Receives the result of the address screen opened from the new address bottom sheet and passes it
 * on to the parent fragment manager under the "address_result" key. It acts only on RESULT_OK
 * results whose intent carries extras. An add or update, or a delete that carries an id, is
 * forwarded and the sheet is dismissed. A delete without an id only reselects the current address,
 * and any other action is ignored.
 */
package com.zoho.invoice.address.fragment

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class AddressResultCallback(private val fragment: NewAddressBottomSheetFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultBundle = Bundle()
            // address_type is copied first so it is in every bundle that gets forwarded. It is
            // stored as null when the intent or the extra is missing.
            resultBundle.putString("address_type", result.data?.getStringExtra("address_type"))

            val intent = result.data
            if (intent != null) {
                val bundle = intent.extras
                if (bundle != null) {
                    val action = bundle.getString("address_action")

                    if (action == "address_added_or_updated") {
                        // Get the selected address
                        val selectedAddress = bundle.getString("selected_address")

                        resultBundle.putString("selected_address", selectedAddress)

                        resultBundle.putString("address_action", action)
                        // The result is posted before dismiss, so the listener on the parent
                        // fragment manager gets the bundle under "address_result".
                        fragment.parentFragmentManager.setFragmentResult("address_result", resultBundle)
                        fragment.dismiss()
                    } else if (action == "address_deleted") {
                        val deletedAddressId = bundle.getString("deleted_address_id")

                        if (deletedAddressId != null) {
                            resultBundle.putString("deleted_address_id", deletedAddressId)
                            resultBundle.putString("address_action", action)
                            fragment.parentFragmentManager.setFragmentResult("address_result", resultBundle)
                            fragment.dismiss()
                        } else fragment.addressViewModel().selectAddress(fragment.selectedAddressId)
                    }
                }
            }
        }
    }
}
