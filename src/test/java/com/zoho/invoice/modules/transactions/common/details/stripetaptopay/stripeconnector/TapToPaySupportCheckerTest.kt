package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import android.content.pm.PackageManager
import com.stripe.stripeterminal.Terminal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class TapToPaySupportCheckerTest {
    @Test
    fun theDeviceItselfMustBeAReaderAndTheTerminalIsSetUpOnce() {
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(TeldeDorApiService::class.java)
        val token = StripeConnectionToken(api)
        // Without NFC only a simulated reader would do, and the checker asks about the device.
        assertFalse(TapToPaySupportChecker(app, token).isTapToPaySupported())
        val terminal = Terminal.getInstance()

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        assertTrue(TapToPaySupportChecker(app, StripeConnectionToken(api)).isTapToPaySupported())
        assertSame(terminal, Terminal.getInstance())
    }
}
