/*
 * Runs TapToPaySupportChecker twice against the Robolectric application, with a TeldeDorApiService
 * whose base URL points at localhost. It checks that the first run reports no support and that the
 * second run leaves the Terminal singleton as it was.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import com.stripe.stripeterminal.Terminal
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class TapToPaySupportCheckerTest {
    @Test
    fun noReaderIsFoundAndTheTerminalIsSetUpOnce() {
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(TeldeDorApiService::class.java)
        // The reader search finds no reader here.
        assertFalse(TapToPaySupportChecker(app, StripeConnectionToken(api)).isTapToPaySupported())
        // Captured after the first check, so the assertSame below passes only if the second check
        // keeps this same instance.
        val terminal = Terminal.getInstance()

        TapToPaySupportChecker(app, StripeConnectionToken(api)).isTapToPaySupported()
        assertSame(terminal, Terminal.getInstance())
    }
}
