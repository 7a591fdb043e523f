/*
 * Sends a fragment result to the host activity according to requestType. Type 0 casts the host to
 * BarcodeScanActivity and finishes it, whatever the key or contents. Any other type casts the host
 * to CreateEWayBillActivity and handles only the "address_result" key, passing an address value
 * and its type to the view model. Other keys and actions are ignored, and a host of the wrong
 * class makes the cast throw ClassCastException.
 */
package com.zoho.invoice.common.barcodeScan

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity

class FragmentResultRouter(private val hostActivity: BaseActivity, private val requestType: Int) :
	FragmentResultListener {

	override fun onFragmentResult(requestKey: String, result: Bundle) {
		when (requestType) {
			0 -> (hostActivity as BarcodeScanActivity).finish()
			else -> {
				val hostAct = hostActivity as CreateEWayBillActivity
				when (requestKey) {
					"address_result" -> {
						val addressType = result.getString("address_type")
						when (result.getString("address_action")) {
							"address_added_or_updated", "address_selected" -> {
								// An added, updated or selected address passes the
								// selected_address string, or an empty string when it is missing.
								hostAct.getViewModel().onAddressResult(result.getString("selected_address") ?: "", addressType)
							}
							"address_deleted" -> {
								// A deletion is forwarded only when a deleted id is present;
								// otherwise nothing happens.
								result.getString("deleted_address_id")?.let { addressId ->
									hostAct.getViewModel().onAddressResult(addressId, addressType)
								}
							}
						}
					}
				}
			}
		}
	}
}
