/*
 * Opens BarcodeScanActivity through the handler's launcher once the permission sheet reports
 * is_barcode_permission_provided, re-checking isBarcodeScanAllowed first; a null handler does
 * nothing.
 */
package com.zoho.invoice.common.barcodeScan

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

class PermissionResultListener(private val handler: BarcodeScanHandler?) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if(result.getBoolean("is_barcode_permission_provided"))
            if(handler?.isBarcodeScanAllowed() == true)
                handler.scanLauncher?.launch(Intent(handler.appContext, BarcodeScanActivity::class.java))
    }
}
