package com.zoho.finance.gps.activity

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity

/**
 * actionId picks the branch, and activity must be the type that branch casts to. The which
 * argument is never read, so every button wired to this listener behaves alike.
 */
class SettingsDialogClickListener(val activity: AppCompatActivity, val actionId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (actionId) {
            0 -> (activity as com.zoho.finance.gps.activity.ZFMileageGPS).run {

                val userPrefs = getSharedPreferences("UserPrefs", android.content.Context.MODE_PRIVATE)
                // A spoofed session only adds an analytics event. The discard runs either way.
                val isLocationSpoofingDetected = userPrefs.getBoolean("location_spoofing_detected", false)
                if (isLocationSpoofingDetected) {
                    com.zoho.finance.util.AppticsTrackingHelper.trackEvent("spoofed_tracking_discarded", "MILEAGE_TRACKING_GPS")
                }
                updateTrackingStatus(18)
                // Stops the tracking service and location updates, then clears the route, views,
                // trip details and map.
                com.zoho.finance.util.FinanceUtil.stopMileageTracking(this@run)
                stopLocationUpdates()
                clearRoute()
                isTrackingStarted = false
                ZFMileageGPS.updateTrackingViews(this@run, 3)
                resetTrackingViews()
                resetTripDetails()
                googleMap?.clear()
            }
            1 -> (activity as com.zoho.invoice.ui.preferences.GeneralPreferenceActivity).run {
                // Turns the switch back on.
                binding?.einvoiceSwitchLabel?.isChecked = true
            }
            else -> (activity as com.zoho.finance.activities.PrivacySettingsActivity).run {
                com.zoho.finance.activities.PrivacySettingsActivity.Actions.setAction(presenter, 4)
                // dialogInterface is asserted non-null here.
                dialogInterface!!.dismiss()
                showProgressBar(true)
                val iamCallback = com.zoho.finance.activities.IamCallback(this@run)
                val iamConfig = com.zoho.accounts.zohoaccounts.IAMConfig.p
                // Set to true just above, so the check below takes the web-session path unless the
                // calls in between change it.
                iamConfig.m = true
                // Close the signed-in account through the IAM SDK
                with(com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.a) {
                    a(activity)
                    val currentUserData = com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.m
                    // With no current user data, nothing further runs in this branch.
                    if (currentUserData != null) {
                        a(activity)
                        val iAMTokenCallback = com.zoho.util.IamAuthCallback(
                            iamCallback
                        )
                        // The same callback instance is stored here and handed to whichever close
                        // path runs.
                        com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.n = iAMTokenCallback
                        com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.i0(
                            currentUserData
                        )
                        if (iamConfig.m) {
                            com.zoho.accounts.zohoaccounts.WebSessionHandler.Companion.a().c(
                                activity,
                                currentUserData,
                                com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.n
                            )
                        } else {
                            // A finishing activity gets activity_closing instead of a dialog.
                            if (activity.isFinishing) {
                                iAMTokenCallback.c(com.zoho.accounts.zohoaccounts.IAMErrorCodes.activity_closing)
                            } else {
                                val closeAccountDialogFragment = com.zoho.accounts.zohoaccounts.CloseAccountDialogFragment()
                                closeAccountDialogFragment.a = iAMTokenCallback
                                closeAccountDialogFragment.b = currentUserData
                                closeAccountDialogFragment.show(activity.supportFragmentManager, "")
                            }
                        }
                    }
                }
            }
        }
    }
}
