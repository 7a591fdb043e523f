/*
 * Tests the location picker sheet against a local ReplacementServer whose URL is set as the API
 * base before each test. addDevice stores locations on the server, openSheet adds a new sheet to a
 * themed BaseActivity, and await polls the main looper until the sheet's views reach the wanted
 * state. Every opened screen is kept, so teardown can destroy it. The cases cover a loaded list
 * and a pick from it, creating a location through the address sheet when there are none, and a
 * failed load.
 */
package locationlist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LocationListFragmentTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /** Stores a location; answers the terminal id the server gave it. */
    private fun addDevice(json: String): String {
        // The JSON goes URL-encoded in a JSONString form field; the reply's device.terminal_id is
        // what a picked location's stored id is later compared with.
        val connection = URL(server.baseUrl() + "settings/devices").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("device").getString("terminal_id")
    }

    private fun openSheet(): Pair<BaseActivity, LocationListFragment> {
        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        // The theme is set before setup creates the views, so the sheet's layouts inflate with it.
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        val sheet = LocationListFragment()
        // commitNow adds the sheet synchronously, so its binding is ready when the caller reads
        // it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, sheet, "locations").commitNow()
        return activity to sheet
    }

    /**
     * Idles the main looper between checks so that server replies posted back to the UI get
     * handled; fails after 30 seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("LocationListFragmentTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun locationsLoadFromTheServerAndAPickedOneBecomesTheConfiguredDevice() {
        // The first address has a city and a state and the second has neither, so both forms of
        // the state/city line are covered.
        addDevice("""{"location_name":"Main plant","address":{"line1":"1 Mill Road","city":"Pune","state":"MH","country":"IN","postal_code":"411001"}}""")
        val depot = addDevice("""{"location_name":"Depot","address":{"line1":"9 Dock Lane","country":"IN"}}""")
        val (activity, sheet) = openSheet()
        var reloaded: Bundle? = null
        // reloaded stays null unless the activity gets a result under stripe_location_added.
        activity.supportFragmentManager.setFragmentResultListener("stripe_location_added", activity) { _, b -> reloaded = b }

        val list = sheet.binding!!.locationListView
        await { list.visibility == View.VISIBLE }
        assertEquals(2, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("Main plant", first.findViewById<TextView>(R.id.location_name)!!.text.toString())
        // City and state are joined by a comma and a space: Pune and MH give Pune, MH.
        assertEquals("Pune, MH", first.findViewById<TextView>(R.id.state_city)!!.text.toString())
        // The second address has no city or state: its state/city line stays as laid out.
        assertEquals("", list.getChildAt(1).findViewById<TextView>(R.id.state_city)!!.text.toString())
        assertEquals(View.VISIBLE, sheet.binding!!.locationDisableHint.visibility)

        // Idling after the click lets the preference write, the fragment result and the sheet's
        // removal finish before they are checked.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(depot, activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .getString("stripe_configured_device_id", null))
        assertNotNull(reloaded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("locations"))
    }

    @Test
    fun withNoLocationsTheCreateButtonOpensTheAddressSheetAndItsAddressBecomesALocation() {
        val (activity, sheet) = openSheet()
        val binding = sheet.binding!!
        // No location was stored, so the load ends in the empty view and not the list.
        await { binding.emptyView.rootLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.locationListView.visibility)

        binding.emptyView.textView.performClick()
        // Robolectric records the started address sheet instead of running it, so its answer is
        // fed back by hand.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AddressElementActivity::class.java.name, started.component!!.className)

        // The address sheet hands back the address entered.
        val entered = AddressDetails(name = "Depot", address = PaymentSheet.Address(line1 = "9 Dock Lane", country = "IN"))
        // The extras come from the contract's own Result bundle, so the activity can parse them as
        // a real reply from the address sheet.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK,
            Intent().putExtras(AddressElementActivityContract.Result(AddressLauncherResult.Succeeded(entered)).toBundle()))
        // Waiting for the sheet to close gives the new location time to be stored before a new
        // sheet loads the list.
        await { activity.supportFragmentManager.findFragmentByTag("locations") == null }
        // A new sheet fetches the list again, so Depot appearing there shows the entered address
        // was stored on the server under its name.
        val (_, reopened) = openSheet()
        val list = reopened.binding!!.locationListView
        await { list.visibility == View.VISIBLE }
        assertEquals("Depot", list.getChildAt(0).findViewById<TextView>(R.id.location_name)!!.text.toString())
    }

    @Test
    fun aServerErrorShowsItsMessageAndEndsTheProgress() {
        val (_, sheet) = openSheet()
        val binding = sheet.binding!!
        await { binding.emptyView.rootLayout.visibility == View.VISIBLE }
        // Stopping the server after the first load makes the next fetch fail to connect.
        server.stop()
        // Starts a second load directly on the view model; it cannot reach the server.
        sheet.viewModel.fetchLocations()
        await { ShadowDialog.getLatestDialog() != null }
        assertEquals("Problem in connection. Please try again.", ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The progress bar is hidden again even though the load failed.
        assertEquals(View.GONE, binding.progressBar.rootLayout.visibility)
    }
}
