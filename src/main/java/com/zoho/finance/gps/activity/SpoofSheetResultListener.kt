/*
 * Receives the spoof-detection sheet's fragment result and routes its action string to the
 * tracking activity: start tracking again, discard the trip, or contact support. Each path logs an
 * analytics event under MILEAGE_TRACKING_GPS before acting. The requestKey is not checked.
 */
package com.zoho.finance.gps.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.zoho.finance.util.AppticsTrackingHelper

class SpoofSheetResultListener(private val mileageGps: ZFMileageGPS) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        if (bundle.getString("action") == "ACTION_START_AGAIN") {
            AppticsTrackingHelper.trackEvent(
                "start_again_on_spoof_detection",
                "MILEAGE_TRACKING_GPS"
            )
            mileageGps.startTracking() // Start tracking again
        } else if (bundle.getString("action") == "ACTION_DISCARD") {
            AppticsTrackingHelper.trackEvent(
                "discard_click_on_spoof_sheet",
                "MILEAGE_TRACKING_GPS"
            )
            mileageGps.discardTrip() // Discard the trip
        } else {
            AppticsTrackingHelper.trackEvent(
                "contact_support_on_spoof_sheet",
                "MILEAGE_TRACKING_GPS"
            )
            // Open contact support
            mileageGps.contactSupport()
        }

    }
}
