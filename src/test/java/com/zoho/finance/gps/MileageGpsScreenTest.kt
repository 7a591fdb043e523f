package com.zoho.finance.gps

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.service.ZFLocationForegroundService
import com.zoho.invoice.ui.MileageGPSActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MileageGpsScreenTest {
    @Test
    fun startRunsTheLocationServiceAndStopHandsTheTripBack() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = Robolectric.buildActivity(MileageGPSActivity::class.java).setup().get()
        val action = activity.findViewById<TextView>(R.id.action_button)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())

        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(ZFLocationForegroundService::class.java.name, started.component!!.className)
        assertEquals("mileage_action_start", started.action)
        assertEquals(activity.getString(R.string.g6_mileage_stop_trip), action.text.toString())

        action.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0.0, shadowOf(activity).resultIntent.getDoubleExtra("distance", -1.0), 0.0)
        assertEquals(activity.getString(R.string.g6_mileage_start_trip), action.text.toString())
    }
}
