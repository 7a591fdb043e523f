/*
 * Robolectric tests of the e-way bill item details sheet. One test shows
 * ItemDetailsBottomSheetFragment over CreateEWayBillActivity with tax and amount arguments, checks
 * its title and texts, then closes it with its back button. The other renders line-item rows
 * through TextDispatchFunction inside a ComposeView and checks their texts. Each test gets a fresh
 * server whose base URL is published as a system property before any activity is built, and
 * teardown destroys every recorded activity controller before stopping that server.
 */
package com.zoho.invoice.modules.newEWayBills

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.TextDispatchFunction
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment
import com.zoho.invoice.modules.taxes.model.Tax
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ItemDetailsBottomSheetFragmentTest {
    /**
     * Every activity controller a test builds is added here so teardown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any activity is built, so the screens see this test's server address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        // The server is stopped only after the screens are destroyed, and the property is cleared
        // so the next test publishes its own address.
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Collects strings only from Compose semantics: a RootForTest yields the Text values of its
     * semantics nodes, a ViewGroup is searched child by child, and any other view, a plain
     * TextView included, yields nothing. RootForTest is tested first because the Compose root view
     * is itself a ViewGroup.
     */
    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSheetShowsTheBillsTaxesAndTotalsAndClosesOnBack() {
        // setup() takes the activity through create, start and resume; the extras name an invoice
        // entity as the source.
        val activity = Robolectric.buildActivity(
            CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", "inv-1").putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        // Expected on the sheet as "GST (18.0%)", the name with the Double percentage in brackets,
        // next to its formatted amount.
        val gst = Tax().apply { tax_name = "GST"; tax_percentage = 18.0; tax_amount_formatted = "Rs.18.00" }
        val sheet = ItemDetailsBottomSheetFragment().apply {
            arguments = bundleOf("taxes" to arrayListOf(gst), "taxable_amount" to "Rs.100.00", "total_amount" to "Rs.118.00")
        }
        sheet.show(activity.supportFragmentManager, "item_details")
        // Advancing the main looper's clock by 200 ms runs the show transaction and any work it
        // posts with a delay before the view is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))

        val view = sheet.requireView()
        // The title is a plain TextView, which the texts helper skips, so it is read by id.
        assertEquals(activity.getString(R.string.item_details_label), view.findViewById<TextView>(R.id.title).text.toString())
        val shown = texts(view)
        // On failure the message lists every string that was found.
        assertTrue(shown.toString(), shown.containsAll(listOf("Rs.100.00", "GST (18.0%)", "Rs.18.00", "Rs.118.00")))
        view.findViewById<View>(R.id.back_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the back click and an idle, the sheet is either being removed or already detached.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun theCompiledRowsListTheSheetsLineItems() {
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", "inv-1").putExtra("source", "create_e_way_bill")).setup().also { screens += it }.get()
        // One line item, expected to show its name, its total and its HSN code as "HSN Code :
        // 7318".
        val items = listOf(EWayBillLineItem(name = "Bolt", itemTotalFormatted = "Rs.40.00", rateFormatted = "Rs.20.00", quantity = 2.0, hsnOrSac = "7318"))
        // TextDispatchFunction is built with 5, the items and a fresh fragment, and is invoked on
        // the LazyColumn's scope; the texts it produces are then read.
        val view = ComposeView(activity).apply { setContent { LazyColumn { TextDispatchFunction(5, items, ItemDetailsBottomSheetFragment()).invoke(this) } } }
        activity.setContentView(view)
        // Idling lets the composition run before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Bolt", "Rs.40.00", "HSN Code : 7318")))
    }
}
