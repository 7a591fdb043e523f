package com.zoho.invoice.modules.newEWayBills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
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
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class CreateEWayBillActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A frame more, so the screen shows the state.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(activity: CreateEWayBillActivity, text: String) =
        nodes(activity.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun storeEwayBill(json: String): String {
        val answer = (URL(server.baseUrl() + "ewaybills").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray())
            inputStream.bufferedReader().readText()
        }
        return JSONObject(answer).getJSONObject("ewaybill").getString("ewaybill_id")
    }

    private fun open(ewayBillId: String) = Robolectric.buildActivity(
        CreateEWayBillActivity::class.java,
        Intent().putExtra("entity_type", "invoice").putExtra("entity_id", "inv-1")
            .putExtra("ewaybillID", ewayBillId).putExtra("source", "create_e_way_bill"),
    ).setup().get()

    @Test
    fun theInvoicesEwayBillGoesOnToPartBAndIsSaved() {
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.customerName == "Acme" }

        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }
        assertEquals(2, viewModel.uiState.value.step)
        click(activity, activity.getString(R.string.save))
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val stored = JSONObject(URL(server.baseUrl() + "ewaybills/" + id).readText()).getJSONObject("ewaybill")
        assertEquals("INV-1", stored.getString("entity_number"))
    }

    @Test
    fun withoutACustomerNamePartBDoesNotOpen() {
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }

        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.uiState.value.step)
        assertEquals(R.string.ewaybill_customer_name_empty, viewModel.uiState.value.entity?.customerNameErrorRes)
        assertFalse(activity.isFinishing)
    }
}
