package com.zoho.invoice.common.barcodeScan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import app.qrcode.ConfigureQrBottomSheet

import com.zoho.invoice.handler.common.PermissionRequestHelper

/**
 * Holds the scan launcher and listens for the permission result on the host's fragment manager.
 */
class BarcodeScanHandler(view: ConfigureQrBottomSheet, val scanLauncher: ActivityResultLauncher<Intent>?) : PermissionRequestHelper(view) {
    var host2: ConfigureQrBottomSheet? = null
    override val preferenceName: String? = "invoice_preference"
    override var handlerName: String = "barcode_scan_handler"

    init {
        // Registration is tied to the activity lifecycle and is skipped when the sheet has no
        // activity.
        view.activity?.let {
            getFragmentManager().setFragmentResultListener(
                "barcode_permission_result", it, PermissionResultListener(this) )
        }
    }

    /**
     * True only if the ML terms were accepted and camera permission is granted. The terms flag is
     * false if it was never stored.
     */
    fun isBarcodeScanAllowed(): Boolean {
        val sharedPref = appContext.getSharedPreferences( "ServicePrefs", Context.MODE_PRIVATE )
        val isGoogleMLTermsAccepted = sharedPref.getBoolean( "is_google_ml_terms_accepted", false )
        return isGoogleMLTermsAccepted && ContextCompat.checkSelfPermission( appContext, Manifest.permission.CAMERA ) == PackageManager.PERMISSION_GRANTED
    }
}
