package com.zoho.finance.gps.activity

import com.google.android.gms.tasks.OnFailureListener

class LocationFailureListener(val gps: com.zoho.finance.gps.activity.ZFMileageGPS,
    val allowPrompt: Boolean,
    val forceRefresh: Boolean) : OnFailureListener {
    /**
     * If the location request fails, the last known location is used instead. It may be null.
     */
    override fun onFailure(exception: Exception) {
        // Fall back to the last known location
        gps.fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            gps.handleLastLocation(location, allowPrompt, forceRefresh)
        }
    }
}
