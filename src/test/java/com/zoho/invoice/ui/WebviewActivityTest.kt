/*
 * Tests the web view screen that connects a payment gateway. Setup starts the replacement server
 * and points ZIApiController at it. It also stores organisation 60001 in ServicePrefs and gives
 * the active network an internet capability, as a connected device would report. The first test
 * feeds the web view client a redirect carrying a code and waits for the screen to finish with
 * RESULT_OK. It then reads the gateway back from the server under the same organisation id. The
 * second test checks that the toolbar's back arrow contrasts with the toolbar.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.webkit.WebView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.appcompat.widget.Toolbar
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the org id is stored before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "60001").commit()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The capability goes onto whichever network is active, so the device reports internet
        // access through ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theGatewaysRedirectWithACodeConnectsTheGateway() {
        val redirect = "https://erp.finance.example/app/gateways/stripe"
        val start = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra("url", "https://connect.gateway.example/oauth?redirect_uri=$redirect")
            .putExtra("paymentGatewayName", "stripe")
        val screen = Robolectric.buildActivity(WebviewActivity::class.java, start).setup().get()
        val web = screen.findViewById<WebView>(R.id.webview)
        // The screen loads the url extra unchanged as its first page.
        assertEquals(start.getStringExtra("url"), shadowOf(web).lastLoadedUrl)

        // Calling the client by hand stands in for the page navigating. The URL starts with the
        // redirect_uri named in the start URL and adds a code and a state.
        shadowOf(web).webViewClient.onPageStarted(web, "$redirect?code=ac_123&state=s1", null)
        val end = System.currentTimeMillis() + 30_000
        // The connection is confirmed with the server off the looper, so the test polls for up to
        // 30 seconds, idling the main looper and sleeping 10 ms each round.
        while (!screen.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("WebviewActivityTest.theGatewaysRedirectWithACodeConnectsTheGateway: timed out waiting, still !screen.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The isConfigured extra defaults to false, so only an explicit true passes.
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isConfigured", false))
        // The gateway's status flag in ServicePrefs records the connection on the device, apart
        // from the server record checked below.
        assertTrue(screen.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getBoolean("stripe_status", false))
        // The gateway is read back under organisation 60001, the id stored in setup.
        val gateway = JSONObject(java.net.URL(server.baseUrl() + "settings/paymentgateways/stripe?organization_id=60001").readText())
        assertEquals("stripe", gateway.getJSONObject("payment_gateway").getString("gateway_name"))
    }

    /** The back arrow on the dark grey toolbar is light enough to be seen. */
    @Test
    fun theBackArrowStandsOutOnTheDarkToolbar() {
        val start = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java).putExtra("url", "https://erp.finance.example/app")
        val toolbar = Robolectric.buildActivity(WebviewActivity::class.java, start).setup().get().findViewById<Toolbar>(R.id.tool_bar)
        assertNotNull(toolbar.navigationIcon)
        // 3:1 is the WCAG minimum contrast for graphical objects. iconContrastOnToolbar lays the
        // tint over the toolbar colour before measuring, so a translucent tint counts as it
        // appears.
        assertTrue(iconContrastOnToolbar(toolbar) >= 3)
    }
}
