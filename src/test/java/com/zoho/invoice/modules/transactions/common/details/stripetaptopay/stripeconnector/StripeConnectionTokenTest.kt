/*
 * Checks that StripeConnectionToken, built over a Retrofit TeldeDorApiService pointed at a local
 * ReplacementServer, hands either a token or a failure to a Stripe Terminal
 * ConnectionTokenCallback. Each test makes a fresh provider and calls fetchConnectionToken with a
 * Recorder. It then polls the Robolectric main looper until that Recorder holds one of the two
 * outcomes. A new server starts before each test and stops after it, and the second test also
 * stops it partway through to reach the case where no server answers.
 */
package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.stripeconnector

import android.os.Looper
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class StripeConnectionTokenTest {
    private lateinit var server: ReplacementServer

    /**
     * Keeps whichever callback arrives. Because await stops as soon as either field is non-null, a
     * test that expects success must still check that it was the token that was set.
     */
    private class Recorder : ConnectionTokenCallback {
        var token: String? = null
        var failure: ConnectionTokenException? = null
        override fun onSuccess(token: String) { this.token = token }
        override fun onFailure(e: ConnectionTokenException) { failure = e }
    }

    @Before
    fun startServer() {
        server = ReplacementServer().start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * The base URL is what Retrofit resolves the service's paths against, so appending a path
     * segment aims the same calls at another endpoint. Retrofit requires that URL to end in a
     * slash.
     */
    private fun provider(baseUrl: String) = StripeConnectionToken(
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(TeldeDorApiService::class.java)
    )

    /**
     * Idling the main looper lets any callback posted there run, and the 10 ms sleep gives the
     * network thread time. The 30 s limit turns a call that never answers into an assertion error
     * instead of a stuck test.
     */
    private fun await(recorder: Recorder) {
        val end = System.currentTimeMillis() + 30_000
        while (recorder.token == null && recorder.failure == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("StripeConnectionTokenTest.await: timed out waiting, still recorder.token == null && recorder.failure == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theReaderGetsAFreshTokenFromTheServer() {
        val first = Recorder()
        provider(server.baseUrl()).fetchConnectionToken(first)
        await(first)
        val second = Recorder()
        provider(server.baseUrl()).fetchConnectionToken(second)
        await(second)
        assertTrue(first.token!!.startsWith("pst_"))
        // The two fetches are made one after the other, so reusing a cached token would fail this
        // check.
        assertTrue(first.token != second.token)
    }

    @Test
    fun anAnswerWithoutDataOrNoServerFailsTheToken() {
        // The devices list answers with no "data" object.
        val noData = Recorder()
        provider(server.baseUrl() + "settings/devices/").fetchConnectionToken(noData)
        await(noData)
        assertNotNull(noData.failure)

        // Stopping the server before this request makes the connection fail, and the provider
        // reports that failure with the message asserted below.
        server.stop()
        val down = Recorder()
        provider(server.baseUrl()).fetchConnectionToken(down)
        await(down)
        assertEquals("Problem in connection. Please try again.", down.failure!!.message)
    }
}
