/*
 * Starts a local ReplacementServer as each test instance is built, publishes its URL under
 * ZIApiController.BASE_URL_PROPERTY, and follows the app's start-up screens under Robolectric.
 * Robolectric records started activities instead of launching them, so each test polls the current
 * screen's next started intent while idling the main looper, then builds the next screen from that
 * intent. The first test starts at GSFragmentActivity with get_org_list; the second starts at
 * MainActivity and passes through two screens to NoOrgActivity.
 */
package modules.organization.ui

import android.content.Intent
import android.os.Looper
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.launcher.MainActivity
import com.zoho.invoice.launcher.NoOrgActivity
import com.zoho.invoice.launcher.OtherAppOrganizationsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** A signed-in user whom the server lists no organisation is sent from the organisation loader to organisation creation. */
@RunWith(RobolectricTestRunner::class)
class CreateOrgActivityTest {
    /**
     * A field initialiser, and JUnit 4 makes a new instance for each test, so each test gets its
     * own server.
     */
    private val server = ReplacementServer().start().also { System.setProperty(ZIApiController.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun noOrganisationOnTheServerOpensOrganisationCreation() {
        val app = RuntimeEnvironment.getApplication()
        // m is called with null and a callback whose three methods are empty, so nothing delivered
        // to the callback is acted on.
        IAMOAuth2SDK.getInstance(app).m(null, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })
        val opened = Robolectric.buildActivity(GSFragmentActivity::class.java,
            Intent(app, GSFragmentActivity::class.java).putExtra("get_org_list", true)).setup()
        val loader = opened.get()

        var next: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        // Polls until the loader starts another activity. The looper is idled first so server
        // replies get handled, and the wait fails after 30 seconds.
        while (next == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("CreateOrgActivityTest.noOrganisationOnTheServerOpensOrganisationCreation: timed out waiting, still next == null")
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(loader).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals(CreateOrgActivity::class.java.name, next?.component?.className)
        // The extra is read with a false default, so it passes only if the intent sets it to true.
        assertTrue(next!!.getBooleanExtra("isFromSignup", false))
        assertTrue(loader.isFinishing)
        val created = Robolectric.buildActivity(CreateOrgActivity::class.java, next).setup()
        assertFalse(created.get().isFinishing)
        created.destroy()
        opened.destroy()
    }

    /** This app's sign-in: a user whom the server lists no organisation ends on the no-organisation screen. */
    @Test
    fun signingInWithNoOrganisationEndsOnTheNoOrganisationScreen() {
        // Sets up the androidx startup provider, so its registered initialisers run before
        // MainActivity starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The launcher's first started intent becomes the first screen; only create is run on it,
        // not the full setup.
        var screen: android.app.Activity = Robolectric.buildActivity(ERPGSFragmentActivity::class.java, shadowOf(launcher).nextStartedActivity).create().get()
        // Each pass waits for the current screen to start the expected activity, then sets that
        // activity up as the screen for the next pass, so OtherAppOrganizationsActivity must come
        // before NoOrgActivity.
        for (expected in listOf(OtherAppOrganizationsActivity::class.java, NoOrgActivity::class.java)) {
            var next: Intent? = null
            val end = System.currentTimeMillis() + 30_000
            while (next == null) {
                if (System.currentTimeMillis() > end) throw AssertionError("CreateOrgActivityTest.signingInWithNoOrganisationEndsOnTheNoOrganisationScreen: timed out waiting, still next == null")
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(screen).nextStartedActivity
                Thread.sleep(10)
            }
            assertEquals(expected.name, next?.component?.className)
            screen = Robolectric.buildActivity(expected, next).setup().get()
        }
        // The cast holds because the last pass built a NoOrgActivity.
        assertEquals(screen.getString(com.zoho.erp.manufacturing.R.string.h1_no_org_title), (screen as NoOrgActivity).findViewById<android.widget.TextView>(com.zoho.erp.manufacturing.R.id.title).text.toString())
    }
}
