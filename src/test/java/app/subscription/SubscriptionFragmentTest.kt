/*
 * Tests SubscriptionFragment as hosted by BaseSettingsActivity with the extras entity 198 and
 * source "settings". A ReplacementServer is started for each test, and ZIApiController's base-URL
 * property points at it. Tests seed or read the server over HTTP, drive the fragment through its
 * public calls, toolbar menu or WorkManager, and poll the main looper until the expected state
 * appears. Teardown stops the server and clears the property.
 */
package app.subscription

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.settings.BaseSettingsActivity
import com.zoho.invoice.util.NotificationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import androidx.startup.InitializationProvider
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The subscription screen of an unpaid organisation: the plans come from the server, and with no store to buy them in it shows the error state. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The property makes ZIApiController send the app's requests to this server; teardown
        // clears it.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun anUnpaidOrganisationSeesThePlansUnavailableWithoutTheStore() {
        // The server is seeded with one plan through a form POST whose JSONString field carries
        // the plan's JSON.
        val connection = URL(server.baseUrl() + "plans").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val plan = """{"plan_code":"standard","name":"Standard","price":"10","features":["Job cards"]}"""
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(plan, "UTF-8")).toByteArray()) }
        // A 200 response means the plan was stored before the screen asks for plans.
        assertEquals(200, connection.responseCode)
        val app = RuntimeEnvironment.getApplication()
        // The organisation id is committed synchronously before the screen opens.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()

        val intent = Intent(app, BaseSettingsActivity::class.java).putExtra("entity", 198).putExtra("source", "settings")
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        // single() checks that the activity hosts exactly one SubscriptionFragment.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
        val end = System.currentTimeMillis() + 30_000
        // The safe call covers the error layout not being inflated yet; each pass lets posted
        // responses run.
        while (activity.findViewById<View>(R.id.error_layout)?.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > end) throw AssertionError("SubscriptionFragmentTest.anUnpaidOrganisationSeesThePlansUnavailableWithoutTheStore: timed out waiting, still activity.findViewById<View>(R.id.error_layout)?.visibility != View.VISIBLE")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The presenter holds the plans read from the server: exactly the one seeded above.
        assertEquals(listOf("standard"), fragment.mPresenter.plans!!.map { it.planCode })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_layout)!!.visibility)
        // No licence came with the plans: the paid plan's details stay hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.current_plan_layout)!!.visibility)
    }

    @Test
    fun theSubscriptionScreenIsBuiltAgainWhenTheDeviceTurns() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseSettingsActivity::class.java).putExtra("entity", 198).putExtra("source", "settings")
        val controller = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The plans' contact button and the current plan's contact row share an id; each gets back a state it can read.
        controller.recreate()
        // Exactly one fragment must remain after recreation, not a restored one plus a newly added
        // one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().size)
    }

    @Test
    fun aStorePurchaseIsSentForValidationAndTheServerRefusesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseSettingsActivity::class.java).putExtra("entity", 198).putExtra("source", "settings")
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
        val prefs = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // The billing stand-in sells nothing: this purchase is the test's own.
        fragment.sendPurchaseReceipt(Purchase("""{"productId":"standard","purchaseToken":"t2"}""", "signed-2"))
        // The pending flag is set synchronously by the call, before any network answer.
        assertEquals(true, prefs.getBoolean("pending_purchase_validation", false))
        val end = System.currentTimeMillis() + 30_000
        // The wait ends on a shown dialog or on the flag clearing; the assertions after it decide
        // which outcome was correct.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && prefs.getBoolean("pending_purchase_validation", false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("SubscriptionFragmentTest.aStorePurchaseIsSentForValidationAndTheServerRefusesIt: timed out waiting, still ShadowDialog.getLatestDialog()?.isShowing != true && prefs.getBoolean(\"pending_purchase_validation\", false)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The licence server's stand-in validates no purchase: the user reads its refusal, the receipt stays pending and nothing is stored.
        assertEquals("The purchase can't be validated.", ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertEquals(true, prefs.getBoolean("pending_purchase_validation", false))
        // The server's subscriptions list is empty, so no purchase was recorded.
        assertEquals(0, JSONObject(URL(server.baseUrl() + "subscriptions").readText()).getJSONArray("subscriptions").length())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.current_plan_layout)!!.visibility)
    }

    @Test
    fun aPurchaseIsSentForValidationInTheBackgroundAndTheRefusalEndsTheWork() {
        val app = RuntimeEnvironment.getApplication()
        // The androidx startup provider is what initialises WorkManager by default, so it is set
        // up before the purchase enqueues work.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val intent = Intent(app, BaseSettingsActivity::class.java).putExtra("entity", 198).putExtra("source", "settings")
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionFragment>().single()
        // The device is online (the validation waits for a connected network).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities mark the active network as having internet and being validated.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The billing stand-in sells nothing: this purchase is the test's own.
        fragment.enqueuePurchaseValidation(Purchase("""{"productId":"standard","purchaseToken":"t1"}""", "signed"))

        val workManager = WorkManager.getInstance(app)
        var work: WorkInfo? = null
        val end = System.currentTimeMillis() + 30_000
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the loop stops on any end
        // state.
        while (work?.state?.isFinished != true) {
            if (System.currentTimeMillis() > end) throw AssertionError("SubscriptionFragmentTest.aPurchaseIsSentForValidationInTheBackgroundAndTheRefusalEndsTheWork: timed out waiting, still work?.state?.isFinished != true")
            // Each pass re-sends the capability change to every registered network callback, so
            // work waiting on connectivity sees a connected network.
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            // The work is found by its "validate_purchase" tag; firstOrNull stays null until it is
            // enqueued.
            work = workManager.getWorkInfosByTag("validate_purchase").get().firstOrNull()
        }
        // The licence server's stand-in refuses the receipt: the work fails and validates nothing.
        assertEquals(WorkInfo.State.FAILED, work?.state)
        assertEquals(0, JSONObject(URL(server.baseUrl() + "subscriptions").readText()).getJSONArray("subscriptions").length())
        // The ongoing "syncing" notification that the validation puts up is gone once it is done.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationHelper.notificationId))
    }

    @Test
    fun theToolbarMenuRestoresNoPurchaseAndMailsSupport() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BaseSettingsActivity::class.java).putExtra("entity", 198).putExtra("source", "settings")
        val activity = Robolectric.buildActivity(BaseSettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu items are looked up by id: 1 is Restore purchase and 0 is Contact us.
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals("Restore purchase", menu.findItem(1).title.toString())
        // The billing stand-in has no purchase to restore: the user is told so.
        menu.performIdentifierAction(1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No purchase available", ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // Contact us opens a mail to support.
        menu.performIdentifierAction(0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The application shadow records the started chooser. Its EXTRA_INTENT is the SENDTO mail
        // intent it wraps.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals(Intent.ACTION_SENDTO, chooser?.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
    }
}
