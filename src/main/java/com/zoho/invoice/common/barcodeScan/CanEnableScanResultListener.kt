/*
 * Passes the "can_enable_scan" flag from a fragment result, false when it is absent, to the scan
 * fragment's border-colour update.
 */
package com.zoho.invoice.common.barcodeScan

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

class CanEnableScanResultListener(private val scanFragment: BarcodeScanFragment) :
	FragmentResultListener {
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		val canEnableScan = result.getBoolean("can_enable_scan")
		scanFragment.updateBorderColor(canEnableScan)
	}
}
