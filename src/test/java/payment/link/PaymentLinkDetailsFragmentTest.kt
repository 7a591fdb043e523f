package payment.link

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** A payment link's details load from the server; cancelling it (after the confirmation) leaves only delete in its menu. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkDetailsFragmentTest {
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

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aLoadedLinkIsCancelledFromItsMenu() {
        val connection = URL(server.baseUrl() + "paymentlinks").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        val link = """{"payment_link_number":"PL-00001","customer_name":"Acme","payment_amount":"₹500.00","status":"generated","status_formatted":"Generated","url":"https://pay.example/PL-00001"}"""
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(link, "UTF-8")).toByteArray()) }
        val id = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("payment_link").getString("payment_link_id")

        val controller = Robolectric.buildActivity(BaseActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
        val fragment = PaymentLinkDetailsFragment().apply { arguments = bundleOf("entity_id" to id) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        await { binding.statusText.text.toString() == "Generated" && binding.loadingSpinner.root.visibility != View.VISIBLE }
        assertEquals("PL-00001", binding.paymentLinkNumber.text.toString())
        assertEquals("Acme", binding.customerName.text.toString())
        val menu = fragment.toolbarBinding!!.toolbar.menu
        assertTrue(menu.findItem(R.id.cancel_link).isVisible)

        assertTrue(menu.performIdentifierAction(R.id.cancel_link, 0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { binding.statusText.text.toString() == "Canceled" }
        assertEquals("Canceled", binding.statusText.text.toString())
        val after = fragment.toolbarBinding!!.toolbar.menu
        assertFalse(after.findItem(R.id.cancel_link).isVisible)
        assertTrue(after.findItem(R.id.delete_link).isVisible)
    }
}
