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
    val preferenceName: String? = "invoice_preference"
    var handlerName: String = "barcode_scan_handler"

    /** Tracked under "barcode_scan" when a scan comes back with a result; none when null. */
    var analyticsEvent: String? = null

    init {
        // Registration is tied to the activity lifecycle and is skipped when the sheet has no
        // activity.
        view.activity?.let {
            getFragmentManager().setFragmentResultListener(
                "barcode_permission_result", it, PermissionResultListener(this) )
        }
    }

    /**
     * Opens the scanner; until scanning is allowed, the camera permission sheet asks first, and its
     * result (PermissionResultListener) opens the scanner then.
     */
    fun launchScanner() {
        if (isBarcodeScanAllowed()) {
            scanLauncher?.launch(Intent(appContext, BarcodeScanActivity::class.java))
        } else {
            CameraPermissionFragment().show(getFragmentManager(), "camera_permission")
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
