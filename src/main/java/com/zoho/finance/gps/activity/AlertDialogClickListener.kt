package com.zoho.finance.gps.activity

import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

/**
 * actionId selects the branch, and target must match that branch's cast. Any other id dismisses
 * target as an AlertDialog.
 */
class AlertDialogClickListener(val target: Any, val actionId: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (actionId) {
            0 -> (target as com.zoho.finance.gps.activity.ZFMileageGPS).run {

                val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Tracking starts only when the GPS provider is on. Otherwise a short toast asks
                // the user to turn location on.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    startTracking()
                else
                    Toast.makeText(this, getString(R.string.mileage_tracking_turn_on_location_message), Toast.LENGTH_SHORT).show()
            }
            1 -> (target as com.zoho.invoice.address.fragment.AddOrEditAddressFragment).run {
                mActivity.finish()
            }
            2 -> (target as com.zoho.invoice.ui.CreateProjectActivity).run {
                // NameNotFoundException from the support request is reported as a non-fatal only
                // when Apptics is enabled.
                try {
                    val content = getString(
                        R.string.zi_grow_plan_limit_reached_support_info, getString(R.string.zohoinvoice_android_project_title)
                    )
                    InvoiceUtil.contactSupport(this, content, false)
                } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                    val baseAppDelegate = com.zoho.finance.common.BaseAppDelegate.instance
                    val isAppticsEnabled = baseAppDelegate?.isAppticsEnabled == true
                    if (isAppticsEnabled) {
                        com.zoho.apptics.crash.AppticsNonFatals.a(e, null)
                    }
                }
            }
            else -> (target as androidx.appcompat.app.AlertDialog).run {
                dismiss()
            }
        }
    }
}
