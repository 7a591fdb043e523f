package app.payment

import android.content.Context
import android.os.Looper
import android.view.View
import app.pelnolin.AuthorizeSetUpFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListActivity
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

/** A gateway picked in the online payment gateway list opens its setup form; saving sets it up on the server and delete removes it. */
@RunWith(RobolectricTestRunner::class)
class GatewaySetUpTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
    }

    @After
    fun stopServer() {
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

    private fun gatewayCode(): Int {
        val connection = URL(server.baseUrl() + "settings/paymentgateways/authorize_net").openConnection() as HttpURLConnection
        val stream = if (connection.responseCode == 200) connection.inputStream else connection.errorStream
        return JSONObject(stream.bufferedReader().readText()).getInt("code")
    }

    @Test
    fun aPickedGatewayIsSetUpAndDeletedFromItsForm() {
        val activity = Robolectric.buildActivity(OnlinePaymentGatewayListActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OnlinePaymentGatewayListFragment>().single()
        list.onValueClicked("authorize_net")
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AuthorizeSetUpFragment>().single()
        val binding = form.binding!!
        await { binding.saveBtnLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.deleteBtn.visibility)
        assertEquals(1002, gatewayCode())

        binding.saveBtn.performClick()
        await { binding.deleteBtn.visibility == View.VISIBLE }
        assertEquals(0, gatewayCode())

        binding.deleteBtn.performClick()
        await { form.config?.isConfigured == false }
        assertEquals(1002, gatewayCode())
    }
}
