package com.zoho.invoice.common.barcodeScan

import android.Manifest
import android.os.Looper
import com.google.mlkit.common.internal.MlKitInitProvider
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The scanner binds the back (or else the front) camera through CameraX; a device with neither says it cannot scan. */
@RunWith(RobolectricTestRunner::class)
class BarcodeScanActivityTest {

    @Test
    fun aDeviceWithoutACameraIsToldItCannotScan() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Android starts the manifest's ML Kit provider with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.zoho.erp.manufacturing.mlkitinitprovider")
        val controller = Robolectric.buildActivity(BarcodeScanActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(app.getString(R.string.zb_no_camera_available_for_scanning), ShadowToast.getTextOfLatestToast())
        controller.destroy()
    }
}
