/*
 * Robolectric tests that drive the e-way bill form, its address, transporter and items screens,
 * and their bottom sheets, against a local HTTP server started fresh before each test. A test
 * seeds the server with form-encoded POSTs through store, opens a screen through Robolectric's
 * activity controller, then acts on Compose semantics nodes (nodes, click, type) or on plain
 * TextViews (textViews). It pumps the main looper with idleUntil until the view model's state or
 * the screen shows the result, and then often reads back over HTTP GET what the server stored.
 * Each controller built goes into screens, so stopServer can destroy it before it stops the server
 * and clears the base URL property.
 */
package com.zoho.invoice.modules.newEWayBills

import android.content.Intent
import android.widget.ListView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.AddOrEditTransportersActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.EWayBillItemsDetailsActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.autocomplete.EWayBillAutoCompleteBottomSheet
import app.ui.filter.EWayBillFilterSheet
import com.zoho.invoice.address.AddOrEditAddressActivity
import com.zoho.invoice.address.fragment.NewAddressBottomSheetFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.showNewAddressSheet
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer
import ui.FormEvent
import android.view.WindowManagerGlobal
import org.robolectric.RuntimeEnvironment
import util.CachedKeySet
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Each test gets a new instance, so server and screens start empty; tests share only the
 * process-wide system property and the app's ServicePrefs, which some tests write before they open
 * a screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateEWayBillActivityTest {
    /**
     * Replaced in startServer before every test. While a test holds this object's monitor, the
     * server's handling of a request waits, as the helpers that synchronize on it rely on.
     */
    private lateinit var server: ReplacementServer
    /**
     * Every controller a test builds, in build order. Rotation tests recreate screens.last(), so
     * the screen to turn must be the one opened last.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        // Started before the property is set, so baseUrl() already names the running server.
        server = ReplacementServer().start()
        // Set before any screen is built, so the requests those screens make reach this test's
        // server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Sheets and dialogs are windows of their own: their screens are destroyed so no later test waits on them.
        screens.forEach { it.destroy() }
        // Stopped only after the screens are destroyed, so no screen is left running against a
        // stopped server.
        server.stop()
        // Cleared so the property holds no leftover address once the test ends; the next
        // startServer sets it again.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Polls condition, running due main-looper tasks between checks and sleeping 10 ms of real
     * time so background threads such as network calls can move on. It checks before it idles, so
     * a condition already true returns at once apart from the closing 100 ms, and idleUntil { true
     * } is used just to let one such frame pass.
     */
    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is wall-clock time, not Robolectric's looper clock, so a request the server
        // holds back counts against the 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("CreateEWayBillActivityTest.idleUntil: timed out waiting, still !condition()")
            // The main looper is paused under Robolectric; idle() runs the tasks due now, which
            // includes results that background work has posted.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A frame more, so the screen shows the state.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /**
     * Walks the view tree depth-first in child order. A Compose root contributes all of its
     * semantics nodes with merging on, so a clickable row or button carries the texts of the
     * children merged into it; other views contribute nothing. The order of the result is what
     * type's index and every first { } lookup depend on.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address form opened without "is_add_address" reads the address as it opens, its Save bar hidden until the answer (as a user sees it). */
    private fun saveShown(form: android.app.Activity) = idleUntil {
        // A node's Text property is a list of AnnotatedStrings; orEmpty() lets nodes without text
        // count as not matching.
        nodes(form.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == form.getString(R.string.zb_save_label) } }
    }

    /**
     * Taps the first node that is clickable and whose merged text includes exactly text, by
     * invoking its OnClick action directly rather than through touch. first throws
     * NoSuchElementException when no such node exists, which fails the test at the tap.
     */
    private fun click(activity: android.app.Activity, text: String) =
        nodes(activity.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Taps the button [text], then again (where the screen still shows it) before the server answers: its handling waits on its lock. */
    private fun tapTwiceBeforeTheAnswer(activity: android.app.Activity, text: String) = synchronized(server) {
        // The monitor is held here, so the server cannot answer this first tap before the second
        // one lands.
        click(activity, text)
        // 100 ms of looper time lets the screen recompose after the first tap, so the second pass
        // sees what the screen now shows.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // filter rather than first: if the first tap removed the button, nothing is tapped again,
        // and every node still showing the text is tapped once.
        nodes(activity.window.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
    }

    /** Types text into the form's index-th text field, in the order the screen shows them. */
    private fun type(activity: android.app.Activity, index: Int, text: String) =
        nodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    /**
     * Returns the id the server assigned, read from the answer's ewaybill object; tests pass it to
     * open as the bill to edit.
     */
    private fun storeEwayBill(json: String): String = store("ewaybills", json).getJSONObject("ewaybill").getString("ewaybill_id")

    /**
     * Posts json to collection as the single form field JSONString and returns the server's answer
     * parsed as a JSONObject. The collection is joined straight to baseUrl(), so it takes no
     * leading slash.
     */
    private fun store(collection: String, json: String): JSONObject {
        val answer = (URL(server.baseUrl() + collection).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The JSON is URL-encoded as UTF-8, as application/x-www-form-urlencoded needs, so
            // quotes, braces and spaces arrive whole.
            outputStream.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray())
            // Reading the input stream sends the request and waits for the answer;
            // HttpURLConnection throws an IOException here when the server answers with an error
            // status.
            inputStream.bufferedReader().readText()
        }
        // The answer must be a JSON object; a test then takes the stored record, with its
        // server-assigned id, from it.
        return JSONObject(answer)
    }

    /**
     * Opens the bill form for invoice inv-1 with the given bill id and source. setup() runs
     * create, start and resume, and the controller is recorded so it is destroyed after the test.
     * Tests pass an empty id when no bill is stored and "edit_e_Way_bill" as source to open a bill
     * for editing.
     */
    private fun open(ewayBillId: String, source: String = "create_e_way_bill") = Robolectric.buildActivity(
        CreateEWayBillActivity::class.java,
        Intent().putExtra("entity_type", "invoice").putExtra("entity_id", "inv-1")
            .putExtra("ewaybillID", ewayBillId).putExtra("source", source),
    ).setup().also { screens += it }.get()

    @Test
    fun withTheServerDownTheFormTellsOfTheLostConnection() {
        // Stopped before the form opens, so the form's first request finds nothing listening.
        server.stop()
        open("")
        // The error arrives through a background call, so the test waits for the dialog instead of
        // idling once.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Problem in connection. Please try again.",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun withTheServerDownTheAddressFormTellsOfTheLostConnection() {
        // Opened without is_add_address, so the form first reads the address from the server.
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, Intent().putExtra("address_type", "dispatcher_type"))
            .setup().also { screens += it }.get()
        // The server is stopped only after that read has answered and Save shows, so the failure
        // comes from the Save and not from the opening.
        saveShown(form)
        server.stop()
        // A street is typed so the form has something to send on Save.
        type(form, 1, "12 Mill Road")
        shadowOf(Looper.getMainLooper()).idle()
        click(form, form.getString(R.string.zb_save_label))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Problem in connection. Please try again.",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The form stays open after the failed save, so what was typed is not lost.
        assertFalse(form.isFinishing)
    }

    /** The message of the dialog that [action] opens while the server holds back its answer (its handler waits on its lock). */
    private fun dialogWhileTheServerHoldsItsAnswer(action: () -> Unit): String = synchronized(server) {
        // action runs while the server's monitor is held, so its request cannot be answered; the
        // dialog is read before the monitor is released.
        action()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    // A timeout is told as the first commit's safeApiCall tells it (-5006), not as a lost connection.
    @Test
    fun withTheServerSlowTheFormTellsOfATimeout() {
        app.di.waitForAnswersOnly(3)
        // open("") runs inside the helper, so the form's first load is the request the server
        // holds back.
        assertEquals("Network timeout", dialogWhileTheServerHoldsItsAnswer { open("") })
    }

    @Test
    fun withTheServerSlowTheAddressFormTellsOfATimeout() {
        // Set before the form opens, as in the other timeout tests.
        app.di.waitForAnswersOnly(3)
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, Intent().putExtra("address_type", "dispatcher_type"))
            .setup().also { screens += it }.get()
        // The form's opening read is answered here, outside the helper, so only the Save request
        // is the one held back.
        saveShown(form)
        type(form, 1, "12 Mill Road")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Network timeout", dialogWhileTheServerHoldsItsAnswer { click(form, form.getString(R.string.zb_save_label)) })
    }

    @Test
    fun withTheServerSlowTheTransporterScreenTellsOfATimeout() {
        app.di.waitForAnswersOnly(3)
        // is_add_transporter true opens an empty transporter form.
        val activity = Robolectric.buildActivity(AddOrEditTransportersActivity::class.java, Intent().putExtra("is_add_transporter", true)).setup().also { screens += it }.get()
        // One idle lets the form compose before its fields are looked up by index.
        shadowOf(Looper.getMainLooper()).idle()
        type(activity, 0, "Fast Freight")
        type(activity, 1, "29ABCDE1234F1Z5")
        shadowOf(Looper.getMainLooper()).idle()
        // Save and Select sends the transporter; inside the helper its request is held back until
        // the timeout shows.
        assertEquals("Network timeout", dialogWhileTheServerHoldsItsAnswer { click(activity, activity.getString(R.string.zb_save_and_select)) })
    }

    @Test
    fun theAddressFormRefusesAZipCodeThatIsNotASixDigitPin() {
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, Intent().putExtra("address_type", "dispatcher_type"))
            .setup().also { screens += it }.get()
        saveShown(form)
        // Four digits, where the form takes a six-digit PIN.
        type(form, 4, "5600")
        shadowOf(Looper.getMainLooper()).idle()
        click(form, form.getString(R.string.zb_save_label))
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal is shown as the invalid-zip message on the form, and no request is needed to
        // show it.
        assertTrue(nodes(form.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == form.getString(R.string.zb_invalid_zip_code) } })
        assertFalse(form.isFinishing)

        // A six-digit PIN, 560001, replaces the refused one in the same field.
        type(form, 4, "560001")
        // The state is picked on the state sheet, from the organisation's states on the server (meta/states).
        store("meta/states", """{"id":"KA","text":"Karnataka"}""")
        click(form, form.getString(R.string.zohoinvoice_android_common_customer_state))
        // The form's one fragment hosts the state sheet in its child fragment manager; single()
        // fails the test if the form holds any other number of fragments.
        val sheets = form.supportFragmentManager.fragments.single().childFragmentManager
        // The sheet is added after its states load, so the test waits for it to appear.
        idleUntil { sheets.fragments.isNotEmpty() }
        val states = sheets.fragments.single().requireView().findViewById<ListView>(R.id.g6_state_list)
        // Position 0 is Karnataka, the only state stored.
        states.performItemClick(states, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Save tapped twice before the server answers, so the count below shows the form sends
        // just one address.
        tapTwiceBeforeTheAnswer(form, form.getString(R.string.zb_save_label))
        idleUntil { form.isFinishing }
        // A real-time pause, so a second save the server might still be handling is counted before
        // the list is read.
        Thread.sleep(200)
        val addresses = JSONObject(URL(server.baseUrl() + "organization/address/dispatcher_type").readText()).getJSONArray("addresses")
        // Exactly one address, although Save was tapped twice.
        assertEquals(1, addresses.length())
        val stored = addresses.getJSONObject(0)
        assertEquals("560001", stored.getString("zip"))
        // Compared as one pair, so a failure shows both the code and the name.
        assertEquals("KA" to "Karnataka", stored.getString("state_code") to stored.getString("state"))
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theStateSheetReachesItsLastStateOnAPhoneHeldSideways() {
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, Intent().putExtra("address_type", "dispatcher_type"))
            .setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        (1..12).forEach { store("meta/states", """{"id":"S$it","text":"State ${'A' + it}"}""") }
        click(form, form.getString(R.string.zohoinvoice_android_common_customer_state))
        val sheets = form.supportFragmentManager.fragments.single().childFragmentManager
        idleUntil { sheets.fragments.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet opens expanded, and its list ends on the screen, so scrolling it brings the last state into view.
        val states = sheets.fragments.single().requireView().findViewById<ListView>(R.id.g6_state_list)
        // The list's bottom edge on screen: its top y from getLocationOnScreen plus its height.
        val bottom = IntArray(2).also { states.getLocationOnScreen(it) }[1] + states.height
        assertTrue("$bottom on a screen of ${form.resources.displayMetrics.heightPixels}", bottom <= form.resources.displayMetrics.heightPixels)
        // Index 11 is the twelfth and last state.
        states.setSelection(11)
        shadowOf(Looper.getMainLooper()).idle()
        // The last row laid out after scrolling is the last state, so the whole list can be
        // reached.
        assertEquals("State M", (states.getChildAt(states.childCount - 1) as TextView).text.toString())
    }

    @Test
    fun backOnTheAddressFormAsksBeforeLeavingIt() {
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, Intent().putExtra("address_type", "dispatcher_type"))
            .setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Its toolbar's back button, drawn from its placeholder, carries its word.
        val back = nodes(form.window.decorView).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(form.getString(R.string.zohoinvoice_android_common_back_button)) }
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(back)))
        // The system back is sent through the activity's back dispatcher, where the form's own
        // handler takes it.
        form.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The form does not leave at once; it asks first.
        assertFalse(form.isFinishing)
        // The cast fails the test if the latest dialog is not an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(form.getString(R.string.zb_leave_this_page), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button confirms leaving, and only then does the form finish.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.isFinishing)
    }

    @Test
    fun withoutACustomerNamePartBDoesNotOpen() {
        // A stored bill with no customer_name.
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        // The test waits for the bill's number to load, so Next acts on the loaded bill.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }

        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        shadowOf(Looper.getMainLooper()).idle()
        // Step 1 is Part A and 2 is Part B; the step stays at 1 after Next.
        assertEquals(1, viewModel.uiState.value.step)
        // The refusal is held in the state as the resource id of the empty-customer message.
        assertEquals(R.string.ewaybill_customer_name_empty, viewModel.uiState.value.entity?.customerNameErrorRes)
        assertFalse(activity.isFinishing)

        // An "others" document with no number: Next is refused with the message under its number field.
        click(activity, activity.getString(R.string.zb_ewaybill_entity_invoice))
        shadowOf(Looper.getMainLooper()).idle()
        // The document-type sheet opened by the tap; single() fails if there is not exactly one
        // such sheet.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillFilterSheet>().single()
        // The Others row is found by its text among the sheet's TextViews and tapped like a finger
        // would.
        textViews(sheet.requireView()).first { it.text == activity.getString(R.string.zb_ewaybill_entity_others) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        // 100 ms lets the refusal's message compose.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(1, viewModel.uiState.value.step)
        // The message sits on the screen under the number field.
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.zb_e_Way_bill_invoice_number_error_message) } })
        // Its number field, titled as an invoice's, offers the stored invoices, which the form loads as what is picked.
        store("invoices", """{"invoice_number":"INV-O"}""")
        // The field's title for an invoice number opens its search sheet.
        click(activity, activity.getString(R.string.zb_select_inv_number_text))
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
        // The sheet's list loads in the background, so the test waits for the stored invoice's
        // row.
        idleUntil { textViews(search.requireView()).any { it.text == "INV-O" } }
        assertTrue(textViews(search.requireView()).any { it.text == "INV-O" })
    }

    @Test
    fun aNewBillOfAnInvoiceStartsFromTheInvoicesNumberAndDateWhichItsListRowShows() {
        // A customer with GST treatment overseas and distinct bill-to and ship-to addresses.
        val customer = store("contacts", """{"contact_name":"Acme","contact_type":"customer","gst_treatment":"overseas",
            "billing_address":{"address":"12 Mill Road","city":"Pune"},"shipping_address":{"address":"4 Dock Lane","city":"Mumbai"}}""").getJSONObject("contact")
        // The invoice points at the customer by the id the server assigned to it.
        val invoice = store("invoices", """{"invoice_number":"INV-9","customer_id":"${customer.getString("contact_id")}","date":"2026-12-01"}""").getJSONObject("invoice")
        // No ewaybillID, so the form starts a new bill from the invoice whose id it is given.
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", invoice.getString("invoice_id")).putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-9" }
        // The server's date_formatted is compared, so the test does not depend on the date format.
        assertEquals(invoice.getString("date_formatted"), viewModel.uiState.value.detailObj?.ewaybill?.entityDateFormatted)

        // Its customer's addresses are its bill-to and ship-to, and its customer's GST treatment is its own; Bill To, opened, shows the lines.
        val ewaybill = viewModel.uiState.value.detailObj?.ewaybill
        assertEquals(listOf("12 Mill Road", "4 Dock Lane", "overseas"), listOf(ewaybill?.billingAddress?.address, ewaybill?.shippingAddress?.address, ewaybill?.gstTreatment))
        // The first clickable node after the Bill To label, in nodes() order. It is looked up
        // again on each call, because a recomposition replaces the nodes.
        fun toggle() = nodes(activity.window.decorView).let { all ->
            val label = all.indexOfFirst { n -> activity.getString(R.string.zohoinvoice_android_pymreceived_billto) in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            all.drop(label + 1).first { SemanticsActions.OnClick in it.config }
        }
        // The toggle's art is captured closed, before the tap.
        val collapsedArt = com.zoho.modules.settings.paintedPicture(toggle()) as android.graphics.Bitmap
        toggle().config[SemanticsActions.OnClick].action!!.invoke()
        // One 100 ms frame, so the opened section composes.
        idleUntil { true }
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "12 Mill Road" } })
        // The toggle's art tells its states apart: closed it points down, open it points up (more ink in the half its base is in), in another colour.
        val expandedArt = com.zoho.modules.settings.paintedPicture(toggle()) as android.graphics.Bitmap
        // Ink is the count of pixels whose alpha byte (the ARGB int shifted right by 24) is above
        // 127, over the top or bottom half of the rows. For a 24-row bitmap, the top half is rows
        // 0 to 11 and the bottom half rows 12 to 23.
        fun ink(p: android.graphics.Bitmap, top: Boolean) = (if (top) 0 until p.height / 2 else p.height / 2 until p.height).sumOf { y -> (0 until p.width).count { x -> p.getPixel(x, y) ushr 24 > 127 } }
        // Sums the absolute differences of the red, green and blue bytes (shifts 16, 8 and 0) and
        // ignores alpha. The range is 0 to 765; black against white gives 765, so the test needs
        // more than 128.
        fun colourGap(a: Int, b: Int) = listOf(16, 8, 0).sumOf { Math.abs((a shr it and 255) - (b shr it and 255)) }
        // Compared as three booleans in one list, so a failure shows which of the three checks
        // failed.
        assertEquals(listOf(true, true, true), listOf(ink(collapsedArt, true) > ink(collapsedArt, false), ink(expandedArt, false) > ink(expandedArt, true),
            colourGap(collapsedArt.getPixel(collapsedArt.width / 2, collapsedArt.height / 2), expandedArt.getPixel(expandedArt.width / 2, expandedArt.height / 2)) > 128))
    }

    /** A new bill takes the organisation's primary location and keeps it once its transaction is picked, which gives it its document type. */
    @Test
    fun aNewBillKeepsThePrimaryLocationAndTakesItsTransactionsDocumentTypeWhenItIsPicked() {
        // The location setting is written with commit(), which saves at once, before the screen
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_location_enabled", true).commit()
        // The organisation's one primary location.
        store("locations", """{"location_name":"Pune works","is_primary":true}""")
        val invoice = store("invoices", """{"invoice_number":"INV-9","customer_name":"Acme"}""").getJSONObject("invoice")
        // No entity extras, so the form opens a new bill with no transaction picked.
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java, Intent().putExtra("source", "create_e_way_bill")).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        // The primary location is given to the bill before any transaction is picked.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.locationName == "Pune works" }

        // Sends the result the autocomplete sheet hands back when a row is picked: the field it
        // was for and the picked transaction's id. The activity is resumed, so its listener takes
        // the result.
        activity.supportFragmentManager.setFragmentResult("auto_complete_results",
            android.os.Bundle().apply { putString("entity", "invoice_number_field"); putString("transaction_id", invoice.getString("invoice_id")) })
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-9" }
        // Picking the transaction leaves the location as it was.
        assertEquals("Pune works", viewModel.uiState.value.detailObj?.ewaybill?.locationName)
        assertEquals("INV", viewModel.uiState.value.detailObj?.ewaybill?.documentType)
    }

    /** The branch field's sheet lists the organisation's locations; the one picked becomes the bill's. */
    @Test
    fun aLocationPickedOnTheBranchSheetBecomesTheBills() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_location_enabled", true).commit()
        store("locations", """{"location_name":"Pune works","is_primary":true}""")
        // A second, non-primary location; its server-assigned id is what the pick must set.
        val nashik = store("locations", """{"location_name":"Nashik yard"}""").getJSONObject("location")
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.locationName == "Pune works" }

        // The field shows the location's name, and tapping it opens the branch sheet.
        click(activity, "Pune works")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillFilterSheet>().single()
        textViews(sheet.requireView()).first { it.text == "Nashik yard" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The bill takes the picked location's id, not only its name.
        assertEquals(nashik.getString("location_id"), viewModel.uiState.value.detailObj?.ewaybill?.locationId)
    }

    /** The place of delivery's sheet lists the organisation's states (meta/states); the one picked is the bill's. */
    @Test
    fun thePlaceOfDeliveryIsPickedAmongTheOrganisationsStates() {
        // Karnataka, with id KA, is the only state the sheet can list.
        store("meta/states", """{"id":"KA","text":"Karnataka"}""")
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }

        val all = nodes(activity.window.decorView)
        // startsWith, so the label still matches with text after its words.
        val label = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(activity.getString(R.string.zb_place_of_delivery)) } }
        // drop(label) keeps the label itself, so the field taken is the first clickable node at or
        // after the label.
        all.drop(label).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillFilterSheet>().single()
        textViews(sheet.requireView()).first { it.text == "Karnataka" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The bill holds the state's id, not its name.
        assertEquals("KA", viewModel.uiState.value.detailObj?.ewaybill?.placeOfDelivery)
    }

    /** The transaction type's and the state's sheets hand their picks back (transaction_type_result, state_result): the bill takes them. */
    @Test
    fun theTransactionTypeAndStatePickedOnTheirSheetsBecomeTheBills() {
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        // "2" stands for the transaction type picked on the sheet; the bill must hold it as given.
        activity.supportFragmentManager.setFragmentResult("transaction_type_result", android.os.Bundle().apply { putString("selectedFilter", "2") })
        activity.supportFragmentManager.setFragmentResult("state_result", android.os.Bundle().apply { putString("selected_state_id", "KA"); putString("selected_state_value", "Karnataka") })
        // One idle delivers both results to the activity's listeners.
        shadowOf(Looper.getMainLooper()).idle()
        val bill = activity.getViewModel().uiState.value.detailObj?.ewaybill
        // The state's id and name go to the place of delivery and its formatted text.
        assertEquals(listOf("2", "KA", "Karnataka"), listOf(bill?.transactionType, bill?.placeOfDelivery, bill?.placeOfDeliveryFormatted))
    }

    /** The device turns after the place of delivery is picked: the form made again keeps the pick (its transaction is not asked again over it). */
    @Test
    fun aPickedPlaceOfDeliveryStaysAfterARotation() {
        store("meta/states", """{"id":"KA","text":"Karnataka"}""")
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        val all = nodes(activity.window.decorView)
        val label = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(activity.getString(R.string.zb_place_of_delivery)) } }
        all.drop(label).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        textViews(activity.supportFragmentManager.fragments.filterIsInstance<EWayBillFilterSheet>().single().requireView()).first { it.text == "Karnataka" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The last controller is the form opened above; recreate() makes a new activity from it,
        // as a configuration change does.
        val turned = screens.last().recreate().get() as CreateEWayBillActivity
        // The test waits for any reload after the rotation to finish before it reads the pick.
        idleUntil { !turned.getViewModel().uiState.value.isLoading }
        assertEquals("KA", turned.getViewModel().uiState.value.detailObj?.ewaybill?.placeOfDelivery)
    }

    /** With branches (as the organisation load writes them), the transaction sheet offers only the bill's location's invoices. */
    @Test
    fun theInvoiceSheetOffersOnlyTheInvoicesOfTheBillsLocation() {
        // Multi-branch is switched on the way the organisation load stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_multi_branch_enabled", true).commit()
        val pune = store("locations", """{"location_name":"Pune works","is_primary":true}""").getJSONObject("location").getString("location_id")
        val nashik = store("locations", """{"location_name":"Nashik yard"}""").getJSONObject("location").getString("location_id")
        // One invoice for each location, so the sheet has one to show and one to leave out.
        store("invoices", """{"invoice_number":"INV-P","customer_name":"Acme","location_id":"$pune"}""")
        store("invoices", """{"invoice_number":"INV-N","customer_name":"Acme","location_id":"$nashik"}""")
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        // Both the primary location and the bill's own number must be loaded before the sheet
        // opens.
        idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.let { it.locationName == "Pune works" && it.entityNumber == "INV-1" } == true }

        // The number field shows INV-1, and tapping it opens the transaction sheet.
        click(activity, "INV-1")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
        idleUntil { textViews(sheet.requireView()).any { it.text.startsWith("INV-") } }
        // The INV- prefix keeps only the invoice rows, leaving out the sheet's other texts.
        assertEquals(listOf("INV-P"), textViews(sheet.requireView()).map { it.text.toString() }.filter { it.startsWith("INV-") })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theInvoiceSheetOpensWithItsInvoicesOnAPhoneHeldSideways() {
        store("invoices", """{"invoice_number":"INV-P","customer_name":"Acme"}""")
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        click(activity, "INV-1")
        shadowOf(Looper.getMainLooper()).idle()
        // The invoice's search sheet opened by the tap on the number field.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
        idleUntil { textViews(sheet.requireView()).any { it.text == "INV-P" } }
        // Landscape leaves a collapsed sheet a 64dp strip: the sheet opens expanded, its invoices on screen.
        val row = textViews(sheet.requireView()).first { it.text == "INV-P" }
        // The row's bottom edge on screen: its top y plus its height.
        val bottom = IntArray(2).also { row.getLocationOnScreen(it) }[1] + row.height
        assertTrue("$bottom on a screen of ${activity.resources.displayMetrics.heightPixels}", bottom <= activity.resources.displayMetrics.heightPixels)
    }

    @Test
    fun aNewBillOfAnInvoiceIsSavedForThatInvoiceWithTheDocumentTypeItOpenedOn() {
        // The invoice the new bill starts from; its id is the bill's entity.
        val invoice = store("invoices", """{"invoice_number":"INV-8","customer_name":"Acme"}""").getJSONObject("invoice")
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", invoice.getString("invoice_id")).putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-8" }
        // Saves through the view model, so the test does not depend on where the screen places
        // Save.
        viewModel.save(false)
        idleUntil { viewModel.uiState.value.saveState.isSaved }
        // Only this bill is stored, so the first entry of the list is it.
        val stored = JSONObject(URL(server.baseUrl() + "ewaybills").readText()).getJSONArray("ewaybills").getJSONObject(0)
        assertEquals(invoice.getString("invoice_id"), stored.getString("entity_id"))
        // optString gives an empty string when the field is missing, so a bill saved without a
        // document type fails against the picked type.
        assertEquals(viewModel.uiState.value.selectedDocumentType!!.docType, stored.optString("document_type"))
        // Part A shows an invoice's first sub-supply type, Supply, and the bill is saved with it.
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Supply" } })
        // The sub-supply type is stored under the same text Part A shows.
        assertEquals(activity.getString(R.string.transaction_sub_type_supply), stored.optString("sub_supply_type"))
    }

    /** Save and Generate closes the form with the server's answer, which tells that the bill was generated. */
    @Test
    fun aNewBillSavedAndGeneratedClosesTellingItWasGenerated() {
        val invoice = store("invoices", """{"invoice_number":"INV-8","customer_name":"Acme"}""").getJSONObject("invoice")
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", invoice.getString("invoice_id")).putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-8" }
        // The same submit the screen's Save and Generate makes.
        viewModel.submit("save_generate")
        idleUntil { activity.isFinishing }
        // The toast carries the server's answer, read from Robolectric's record of the latest
        // toast.
        assertEquals("The record has been generated.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun partBTakesTheRoadTransportAndItIsSaved() {
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        // The transport modes load with the bill; Part B shows them, so Next waits for them.
        idleUntil { viewModel.uiState.value.detailObj?.transportationModes != null }
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }

        // A bill with no mode of transport stands on the first, Road, and its Regular vehicle, as Part B marks them, and is asked its vehicle number.
        val road = nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Road" } }
        // With no mode stored, Road is the one marked selected on Part B.
        assertEquals(true, road.config.getOrNull(SemanticsProperties.Selected))
        // "12a" is not a number, so the distance field reports an error.
        type(activity, 0, "12a")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, viewModel.uiState.value.distanceError?.hasError)
        type(activity, 0, "120")
        // Field 1 takes the vehicle number once the distance is valid.
        type(activity, 1, "KA01AB1234")
        shadowOf(Looper.getMainLooper()).idle()
        // Save stores the bill and closes the form.
        click(activity, activity.getString(R.string.save))
        idleUntil { activity.isFinishing }

        // The bill is read back by its id, to check what the form sent.
        val stored = JSONObject(URL(server.baseUrl() + "ewaybills/" + id).readText()).getJSONObject("ewaybill")
        assertEquals("road", stored.getString("transportation_mode"))
        assertEquals("regular", stored.getString("vehicle_type"))
        assertEquals("KA01AB1234", stored.getString("vehicle_number"))
        // Stored as the text typed, "120".
        assertEquals("120", stored.getString("distance"))
    }

    /** A bill saved for rail transport, opened again, shows Rail as its mode of transport. */
    @Test
    fun aReopenedBillShowsItsModeOfTransportChosen() {
        // Stored with rail as its mode, so the form must choose Rail and not the Road default.
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","transportation_mode":"rail"}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.transportationModes != null }
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }

        val rail = nodes(activity.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Rail" } }
        // Rail is marked selected.
        assertEquals(true, rail.config.getOrNull(SemanticsProperties.Selected))
    }

    /** A bill saved with its transporter's document date, opened for editing as the list opens it, shows that day on Part B in the organisation's date format of now. */
    @Test
    fun anEditedBillShowsItsTransporterDocumentDateInTheOrganisationsDateFormat() {
        // Saved by the form while the organisation wrote its dates dd.MM.yyyy; it now writes them MM/dd/yyyy.
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","transporter_document_date":"2026-03-05","transporter_document_date_formatted":"05.03.2026"}""")
        // The date format changes after the bill is stored and before it opens, so the shown day
        // must be formatted anew.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "MM/dd/yyyy").commit()
        val activity = open(id, "edit_e_Way_bill")
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        // While editing, the header's icon at the top start opens Part B.
        nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && !it.boundsInRoot.isEmpty }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { viewModel.uiState.value.step == 2 }

        // 2026-03-05 written as MM/dd/yyyy is 03/05/2026, not the stored 05.03.2026.
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "03/05/2026" } })
        // The form keeps the day as it sends it, and as its picker opens on.
        assertEquals("2026-03-05", viewModel.uiState.value.detailObj?.ewaybill?.transporterDocumentDate)
    }

    @Test
    fun backOnPartBReturnsToPartAAndBackOnPartALeavesTheForm() {
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.transportationModes != null }
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }
        // Part B's back button, at the top bar's start and drawn from its placeholder, carries its word.
        val back = nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config && !it.boundsInRoot.isEmpty }.minBy { it.boundsInRoot.top }
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(back)))
        // A distance typed, then left for the server to work out: the switch beside the distance's caption.
        type(activity, 0, "120")
        // Finds the caption's bounds, then the first clickable, unlabelled node whose vertical
        // centre falls between the caption's top and bottom, which is the switch on the caption's
        // row.
        fun distanceSwitch() = nodes(activity.window.decorView).let { all ->
            val caption = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.zb_e_way_bill_distance_calc_info) } }.boundsInRoot
            all.first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.boundsInRoot.center.y in caption.top..caption.bottom }
        }
        distanceSwitch().config[SemanticsActions.OnClick].action!!.invoke()
        // Turning the switch on sets the bill to have its distance worked out.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.isDistanceAutoCalc == true }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on Part B goes to Part A and does not close the form.
        idleUntil { viewModel.uiState.value.step == 1 }
        assertTrue(!activity.isFinishing)
        // Part B again, from the stepper's Part B, keeps the distance to be worked out; the stepper's Part A returns.
        click(activity, activity.getString(R.string.part_b_label))
        idleUntil { viewModel.uiState.value.step == 2 }
        assertEquals(2, viewModel.uiState.value.step)
        // The switch kept its state across the trip to Part A and back.
        assertEquals(true, viewModel.uiState.value.detailObj?.ewaybill?.isDistanceAutoCalc)
        click(activity, activity.getString(R.string.part_a_label))
        idleUntil { viewModel.uiState.value.step == 1 }
        assertEquals(1, viewModel.uiState.value.step)
        // Part A's own back hands the caller RESULT_OK and closes the form.
        activity.onBackPressedDispatcher.onBackPressed()
        // Checked at once: the form finishes while handling the back, with RESULT_OK set for the
        // caller.
        assertTrue(activity.isFinishing && shadowOf(activity).resultCode == android.app.Activity.RESULT_OK)
    }

    @Test
    fun theCustomerSheetsFirstListAnsweredAfterASearchTypedInItShowsOnlyTheSearchesMatches() {
        store("contacts", """{"contact_name":"Acme Traders","contact_type":"customer"}""")
        store("contacts", """{"contact_name":"Zen Mills","contact_type":"customer"}""")
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1"}""")
        // A slow network between the app and the server: the sheet's first list (every customer) is answered after the search typed in it.
        val searched = java.util.concurrent.CountDownLatch(1)
        val late = java.util.concurrent.CountDownLatch(1)
        // True for the customer list asked without the acme search; rawQuery is null when a URL
        // has no query, so orEmpty() is needed.
        fun isFirstList(uri: java.net.URI) = uri.path.endsWith("/autocomplete/contact") && "search_text=acme" !in uri.rawQuery.orEmpty()
        // The proxy runs the first hook on a request and the last hook after it. The first list
        // waits on searched, so it is answered after the search; late counts down when that first
        // list is done.
        val proxy = app.di.slowNetwork(server.baseUrl(), { if (isFirstList(it)) searched.await(30, java.util.concurrent.TimeUnit.SECONDS) }) {
            // A customer request with the acme search releases searched; the first list releases
            // late.
            if (isFirstList(it)) late.countDown() else if (it.path.endsWith("/autocomplete/contact")) searched.countDown()
        }
        try {
            val activity = open(id)
            idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
            click(activity, activity.getString(R.string.select_a_choice, activity.getString(R.string.zb_customer)))
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
            // Setting the text directly fires the sheet's text watcher, as typing does.
            sheet.requireView().findViewById<TextView>(R.id.search_text).text = "acme"
            // One second of looper time lets the search's pause pass, so the acme request is sent.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            // The first list must have been answered; otherwise the test would not reach the case
            // it is for.
            assertTrue(late.await(30, java.util.concurrent.TimeUnit.SECONDS))
            // The late list, given its time to arrive, leaves the matches of the text in the search box.
            val settled = System.currentTimeMillis() + 2_000
            idleUntil { System.currentTimeMillis() > settled }
            // Only the two customers' rows are kept from the sheet's texts, so the check ignores
            // its other labels.
            assertEquals(listOf("Acme Traders"), textViews(sheet.requireView()).map { it.text.toString() }.filter { it == "Acme Traders" || it == "Zen Mills" })
        } finally {
            // The proxy is stopped even when an assertion fails.
            proxy.stop(0)
        }
    }

    @Test
    fun partAsCustomerIsSearchedForAndPickedOnTheSearchSheet() {
        store("contacts", """{"contact_name":"Acme Traders","contact_type":"customer"}""")
        store("contacts", """{"contact_name":"Zen Mills","contact_type":"customer"}""")
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }

        click(activity, activity.getString(R.string.select_a_choice, activity.getString(R.string.zb_customer)))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
        // view is null until the sheet creates it, so the safe cast lets the wait go on until the
        // view exists.
        idleUntil { (sheet.view as? ViewGroup)?.let { root -> textViews(root).any { it.text == "Zen Mills" } } == true }
        // A search that holds no customer shows the empty state, with its picture and its words.
        sheet.requireView().findViewById<TextView>(R.id.search_text).text = "qqq"
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val empty = sheet.requireView().findViewById<View>(R.id.empty_text_layout)
        // The empty state shows only after the search answers, so the test waits for it.
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_result_found), empty.findViewById<TextView>(R.id.empty_text).text.toString())
        // The empty state's image has a drawable set.
        assertNotNull(empty.findViewById<android.widget.ImageView>(R.id.empty_image).drawable)
        // The text typed in the sheet's search box (after its pause) asks for the customers that hold it.
        sheet.requireView().findViewById<TextView>(R.id.search_text).text = "acme"
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Set inside the wait, so it holds the row from the list as it finally stands, not a view
        // that the refresh replaced.
        var match: TextView? = null
        idleUntil {
            match = textViews(sheet.requireView()).firstOrNull { it.text == "Acme Traders" }
            // The wait ends only when Acme Traders shows and Zen Mills is gone.
            match != null && textViews(sheet.requireView()).none { it.text == "Zen Mills" }
        }
        assertTrue(textViews(sheet.requireView()).none { it.text == "Zen Mills" })
        match!!.performClick()
        // The pick reaches the bill's state through the sheet's result.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.customerName == "Acme Traders" }
        assertEquals("Acme Traders", viewModel.uiState.value.detailObj?.ewaybill?.customerName)
    }

    @Test
    fun aDocumentTypePickedOnItsSheetDropsTheTransactionPickedAndTakesOneOfItsOwn() {
        // The credit note's date, 2026-06-01, is what the period filter at the end looks for.
        store("creditnotes", """{"creditnote_number":"CN-7","customer_name":"Acme","date":"2026-06-01"}""")
        // An invoice's bill of the sub-supply type Export, which a credit note's bill can't have.
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","sub_supply_type":"Export","entity_date":"2020-01-01"}""")
        // Opened for editing, as the list opens a bill not yet generated: the header holds Save.
        val activity = open(id, "edit_e_Way_bill")
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        // Loaded as stored, Export, before the document type changes.
        assertEquals(activity.getString(R.string.zb_sub_type_export), viewModel.uiState.value.detailObj?.ewaybill?.subSupplyType)

        // The field labelled with the invoice entity opens the document-type sheet.
        click(activity, activity.getString(R.string.zb_ewaybill_entity_invoice))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillFilterSheet>().single()
        textViews(sheet.requireView()).first { it.text == activity.getString(R.string.zb_ewaybill_entity_credit_note) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Choosing another document type drops the picked invoice, so no number remains.
        assertEquals(null, viewModel.uiState.value.detailObj?.ewaybill?.entityNumber)
        // With no transaction the input is not valid: Save sends nothing, the form stays and the bill keeps its invoice.
        click(activity, activity.getString(R.string.save))
        // Waited on the loading flag, since no request is sent that the test could otherwise wait
        // for.
        idleUntil { !viewModel.uiState.value.isLoading }
        assertFalse(activity.isFinishing)
        // The server still holds the bill as an invoice's.
        assertEquals("invoice", JSONObject(URL(server.baseUrl() + "ewaybills/" + id).readText()).getJSONObject("ewaybill").getString("entity_type"))
        // The number field is the credit note's, and its search sheet lists the stored credit notes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The number field's title is now the credit note number's.
        assertTrue(nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.zb_creditnotes_CNNo) } })
        // The number field's placeholder, built from the same format string with the credit-note
        // word, opens its search sheet.
        click(activity, activity.getString(R.string.select_a_choice, activity.getString(R.string.zb_common_cn)))
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.fragments.filterIsInstance<EWayBillAutoCompleteBottomSheet>().single()
        idleUntil { (search.view as? ViewGroup)?.let { root -> textViews(root).any { it.text == "CN-7" } } == true }
        // The credit note picked becomes the bill's transaction, its number under the credit note's title.
        textViews(search.requireView()).first { it.text == "CN-7" }.performClick()
        // The test waits until the picked number shows on the form.
        idleUntil { nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "CN-7" } } }
        assertEquals("CN-7", viewModel.uiState.value.detailObj?.ewaybill?.entityNumber)
        // Part A shows a credit note's sub-supply type (the first, Sales return), and the bill holds it, no longer the invoice's Export.
        assertEquals(activity.getString(R.string.zb_sub_type_sales_return), viewModel.uiState.value.detailObj?.ewaybill?.subSupplyType)
        // Saved, the edited bill is that bill, now of the credit note: no second bill is made beside it.
        click(activity, activity.getString(R.string.save))
        idleUntil { activity.isFinishing }
        // The bill under the same id now holds the credit note's number.
        assertEquals("CN-7", JSONObject(URL(server.baseUrl() + "ewaybills/" + id).readText()).getJSONObject("ewaybill").getString("entity_number"))
        // Still one bill in all, the edited one.
        assertEquals(1, JSONObject(URL(server.baseUrl() + "ewaybills").readText()).getJSONArray("ewaybills").length())
        // The list's period filter finds it on the credit note's date, no longer on the invoice's.
        assertEquals(1, JSONObject(URL(server.baseUrl() + "ewaybills?from_date=2026-06-01&to_date=2026-06-01").readText()).getJSONArray("ewaybills").length())
    }

    @Test
    fun partBTakesTheTransporterSavedOnTheTransporterScreen() {
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        // Waiting for the customer's name means the stored bill has loaded.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.customerName == "Acme" }
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }

        // The transporter field starts the transporter screen for a result.
        click(activity, activity.getString(R.string.zb_transporter_hint))
        // Robolectric records the started activity; the test checks which screen it is and uses
        // its intent.
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddOrEditTransportersActivity::class.java.name, opened.intent.component?.className)
        // Hands back the result the transporter screen would give; it is delivered without idling,
        // so the state is read right after.
        shadowOf(activity).receiveResult(
            opened.intent, android.app.Activity.RESULT_OK,
            Intent().putExtra("selected_transporter_id", "tr-1").putExtra("selected_transporter_name", "Fast Freight"),
        )
        assertEquals("Fast Freight", viewModel.uiState.value.detailObj?.ewaybill?.transporterName)
        // Both the id and the name are taken from the result's extras.
        assertEquals("tr-1", viewModel.uiState.value.detailObj?.ewaybill?.transporterId)
    }

    /** A bill's transporter cleared on Part B by the close icon beside its name stays cleared when the bill is opened again. */
    @Test
    fun aTransporterClearedOnPartBStaysClearedWhenTheBillIsOpenedAgain() {
        // The bill is stored with a transporter, so Part B shows its name.
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","transporter_id":"tr-1","transporter_name":"Fast Freight"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.transportationModes != null }
        click(activity, activity.getString(R.string.zohoinvoice_android_common_next))
        idleUntil { viewModel.uiState.value.step == 2 }
        val all = nodes(activity.window.decorView)
        // The bounds of the row that shows the transporter's name.
        val row = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Fast Freight" } }.boundsInRoot
        // Of the clickable, unlabelled nodes centred on that row, the leftmost is the one tapped.
        all.filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.boundsInRoot.center.y in row.top..row.bottom }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        // Cleared may mean null or empty, so isNullOrEmpty covers both.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.transporterName.isNullOrEmpty() }
        // Save sends the cleared transporter and closes the form.
        click(activity, activity.getString(R.string.save))
        idleUntil { activity.isFinishing }

        // A new form on the same bill reads what the server stored.
        val again = open(id).getViewModel()
        idleUntil { again.uiState.value.detailObj?.ewaybill?.customerName == "Acme" }
        // orEmpty() makes a missing name and an empty one both pass.
        assertEquals("", again.uiState.value.detailObj?.ewaybill?.transporterName.orEmpty())
    }

    @Test
    fun partAOpensTheItemsOfTheBillsTransaction() {
        // Two lines, Nut first: 6 × 100 = 600 and 2 × 200 = 400, so 1,000 before tax, 18% IGST of
        // 180 and 1,180 in total. Nut's id li-2 sorts after Bolt's li-1.
        val invoice = store("invoices", """{"invoice_number":"INV-1","customer_name":"Acme","total":1180,"taxes":[{"tax_name":"IGST","tax_percentage":18,"tax_amount":180}],
            "line_items":[{"line_item_id":"li-2","name":"Nut","rate":100,"quantity":6,"hsn_or_sac":"7318","item_total":600},
            {"line_item_id":"li-1","name":"Bolt","rate":200,"quantity":2,"hsn_or_sac":"7318","item_total":400}]}""").getJSONObject("invoice")
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", invoice.getString("invoice_id")).putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        // A formatted total means the invoice's amounts have loaded.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.totalFormatted != null }

        // The sheet lists the bill's lines beside its totals: the invoice's amount before tax, its taxes and its total.
        click(activity, activity.getString(R.string.item_details_label) + " (2)")
        val opened = shadowOf(activity).nextStartedActivityForResult
        // The items screen is built from the very intent the form started.
        val items = Robolectric.buildActivity(EWayBillItemsDetailsActivity::class.java, opened.intent).setup().also { screens += it }.get()
        // Robolectric draws no frame of the sheet's window: drawing it lays out what the sheet recomposed.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888))
        // Draws the single fragment's view onto a 1×1 canvas, then collects every text of its
        // semantics nodes; the list is empty while there is no fragment or view.
        val shown = { items.supportFragmentManager.fragments.singleOrNull()?.view?.let { v -> v.draw(frame); nodes(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }.orEmpty() }
        idleUntil { "Bolt" in shown() }
        // The list is the assertion's message, so a failure shows what the sheet showed.
        assertTrue(shown().toString(), shown().containsAll(listOf("Bolt", "400.00", "HSN Code : 7318", "1,000.00", "IGST (18.0%)", "180.00", "1,180.00")))
        // In the invoice's order, whatever order their ids sort in.
        assertEquals(listOf("Nut", "Bolt"), shown().filter { it == "Nut" || it == "Bolt" })
    }

    @Test
    fun theItemsOfABillWithAnAddressOpenFromPartA() {
        // An invoice with a billing address, which must survive the parcel.
        val invoice = store("invoices", """{"invoice_number":"INV-2","customer_name":"Acme","total":400,"billing_address":{"address":"12 Mill Road","city":"Pune"},
            "line_items":[{"line_item_id":"li-1","name":"Bolt","rate":200,"quantity":2,"item_total":400}]}""").getJSONObject("invoice")
        val activity = Robolectric.buildActivity(CreateEWayBillActivity::class.java,
            Intent().putExtra("entity_type", "invoice").putExtra("entity_id", invoice.getString("invoice_id")).putExtra("source", "create_e_way_bill"),
        ).setup().also { screens += it }.get()
        val viewModel = activity.getViewModel()
        // The billing address loads with the invoice, so the test waits for it.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.billingAddress != null }
        click(activity, activity.getString(R.string.item_details_label) + " (1)")
        // Android parcels the intent as it starts the items screen, and keeps it so for the screen's return after the process is gone.
        val parcel = android.os.Parcel.obtain()
        // Writes the started intent as Android would keep it.
        shadowOf(activity).nextStartedActivityForResult.intent.writeToParcel(parcel, 0)
        // Rewound to the start, so the read below begins at the written intent.
        parcel.setDataPosition(0)
        // The class loader is set so the serialized extra of the app's own class can be read back.
        val kept = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(activity.classLoader) }
        // The cast fails the test if the extra is not the form's detail object.
        val bill = (kept.getSerializableExtra(app.constants.Constants.DETAIL_OBJ) as com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj).ewaybill
        assertEquals("12 Mill Road", bill?.billingAddress?.address)
    }

    @Test
    fun theAddressSheetClosesFromItsCloseButton() {
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1"}"""))
        // No current address and the dispatcher type, as the form opens the dispatch address
        // sheet.
        showNewAddressSheet(activity, null, "dispatcher_type")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NewAddressBottomSheetFragment>().single()

        // The sheet's close button is tapped like a finger would.
        sheet.requireView().findViewById<View>(R.id.close_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // No address sheet remains among the activity's fragments.
        assertTrue(activity.supportFragmentManager.fragments.none { it is NewAddressBottomSheetFragment })
    }

    @Test
    fun anAddressAddedFromTheAddressSheetBecomesTheDispatchAddress() {
        val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}""")
        val activity = open(id)
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.customerName == "Acme" }

        // An address stored first, so the one added by the form lands second in the list.
        store("organization/address/dispatcher_type", """{"address":"1 Old Road"}""")
        showNewAddressSheet(activity, null, "dispatcher_type")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NewAddressBottomSheetFragment>().single()
        // The sheet loads its addresses in the background, so the test waits for the stored one.
        idleUntil { textViews(sheet.requireView()).any { it.text == "1 Old Road" } }
        // Add address starts the address form for a result.
        textViews(sheet.requireView()).first { it.text == activity.getString(R.string.add_address) }.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        // The form is built from the intent the sheet started, so it gets its extras.
        val form = Robolectric.buildActivity(AddOrEditAddressActivity::class.java, opened.intent).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Field 1 takes the street line and field 2 the second line.
        type(form, 1, "12 Mill Road")
        type(form, 2, "Peenya Phase 2")
        shadowOf(Looper.getMainLooper()).idle()
        click(form, form.getString(R.string.zb_save_label))
        idleUntil { form.isFinishing }

        // The form's result code and intent go back to the bill form, as when the form returns.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        // The new address's id reaches the bill once the result is handled.
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId?.isNotEmpty() == true }
        // Index 1 is the address the form added, after 1 Old Road.
        val stored = JSONObject(URL(server.baseUrl() + "organization/address/dispatcher_type").readText()).getJSONArray("addresses").getJSONObject(1)
        assertEquals("12 Mill Road", stored.getString("address"))
        // The form's country field showed India, where the address is saved.
        assertEquals(form.getString(R.string.zb_india_label), stored.getString("country"))
        // The bill holds the id the server assigned to the new address.
        assertEquals(stored.getString("address_id"), viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId)
        // Part A shows the address itself, not only its id.
        assertEquals("12 Mill Road", viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddress?.address)
        assertEquals("Peenya Phase 2", viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddress?.street2)
    }

    /** A reopened bill's dispatch address, as the server sends it, is the one checked (a mark that can be seen) when its address sheet opens. */
    @Test
    fun aReopenedBillsDispatchAddressIsCheckedOnTheAddressSheet() {
        store("organization/address/dispatcher_type", """{"address":"1 Old Road"}""")
        store("organization/address/dispatcher_type", """{"address":"12 Mill Road"}""")
        // Index 1 is 12 Mill Road, stored second.
        val mill = JSONObject(URL(server.baseUrl() + "organization/address/dispatcher_type").readText()).getJSONArray("addresses").getJSONObject(1).getString("address_id")
        // The bill is stored with that address as its dispatch address, id and lines alike.
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","dispatch_from_address_id":"$mill","dispatch_from_address":{"address_id":"$mill","address":"12 Mill Road"}}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddress != null }

        // The sheet opens with the bill's current dispatch address, as the form passes it.
        showNewAddressSheet(activity, viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddress, "dispatcher_type")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NewAddressBottomSheetFragment>().single()
        idleUntil { textViews(sheet.requireView()).any { it.text == "12 Mill Road" } }
        // Finds the row through the street's parent, measures its checkmark with no limits, and
        // returns its visibility and whether it measured above zero in both directions.
        fun checkmark(street: String) = (textViews(sheet.requireView()).first { it.text == street }.parent as View).findViewById<View>(R.id.checkmark)
            .also { it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }.let { listOf(it.visibility, it.measuredWidth > 0 && it.measuredHeight > 0) }
        // The checked row's mark has art to draw, so it can be seen.
        assertEquals(listOf(View.VISIBLE, true), checkmark("12 Mill Road"))
        // The row not picked has its mark gone.
        assertEquals(View.GONE, checkmark("1 Old Road")[0])
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theAddressSheetOpensWithItsAddAddressOnAPhoneHeldSideways() {
        store("organization/address/dispatcher_type", """{"address":"12 Mill Road"}""")
        // The same bill and sheet as the helper opens, on the landscape screen.
        val (activity, sheet) = openMillRoadOnTheAddressSheet()
        // Landscape leaves a collapsed sheet a 64dp strip: the sheet opens expanded, its Add address on screen.
        val add = textViews(sheet.requireView()).first { it.text == activity.getString(R.string.add_address) }
        // The Add address view's bottom edge on screen: its top y plus its height.
        val bottom = IntArray(2).also { add.getLocationOnScreen(it) }[1] + add.height
        assertTrue("$bottom on a screen of ${activity.resources.displayMetrics.heightPixels}", bottom <= activity.resources.displayMetrics.heightPixels)
    }

    /** Opens Acme's bill and its dispatch address sheet, once the sheet lists 12 Mill Road. */
    private fun openMillRoadOnTheAddressSheet(): Pair<CreateEWayBillActivity, NewAddressBottomSheetFragment> {
        // A bill with a customer, so its load can be awaited on the name.
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        val viewModel = activity.getViewModel()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.customerName == "Acme" }
        // Opened with no current address, so no row starts checked.
        showNewAddressSheet(activity, null, "dispatcher_type")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NewAddressBottomSheetFragment>().single()
        idleUntil { textViews(sheet.requireView()).any { it.text == "12 Mill Road" } }
        return activity to sheet
    }

    @Test
    fun anAddressRowTappedOnTheAddressSheetBecomesTheDispatchAddress() {
        store("organization/address/dispatcher_type", """{"address":"1 Old Road"}""")
        store("organization/address/dispatcher_type", """{"address":"12 Mill Road"}""")
        // Index 1 is 12 Mill Road, stored second.
        val mill = JSONObject(URL(server.baseUrl() + "organization/address/dispatcher_type").readText()).getJSONArray("addresses").getJSONObject(1).getString("address_id")
        val (activity, sheet) = openMillRoadOnTheAddressSheet()
        val viewModel = activity.getViewModel()

        // A finger on the address's row, at its street, picks it.
        val root = sheet.requireView()
        // 1080 px wide exactly; 0 is the UNSPECIFIED spec, so the sheet takes its full height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        // Laid out at the measured size, so views have positions that a touch can hit.
        root.layout(0, 0, 1080, root.measuredHeight)
        val street = textViews(root).first { it.text == "12 Mill Road" }
        val at = IntArray(2).also { street.getLocationInWindow(it) }
        // Both window positions are taken, so the street's y can be made relative to the root that
        // gets the touch.
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        // Down then up at the same point and time 0, which the row takes as a tap; x 540 is the
        // middle of the 1080 px width.
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            // The y is the street's top within the root plus half its height, its vertical middle.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 540f, at[1] - rootAt[1] + street.height / 2f, 0))
        }
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId == mill }
        assertEquals(mill, viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId)
        // Picking a row also closes the sheet.
        assertTrue(activity.supportFragmentManager.fragments.none { it is NewAddressBottomSheetFragment })
    }

    /** An address row's more option has art to draw, so it can be seen and tapped; its Select picks the address. */
    @Test
    fun anAddressRowsMoreOptionCanBeSeenAndItsSelectPicksTheAddress() {
        store("organization/address/dispatcher_type", """{"address":"12 Mill Road"}""")
        // The only address stored, so index 0.
        val mill = JSONObject(URL(server.baseUrl() + "organization/address/dispatcher_type").readText()).getJSONArray("addresses").getJSONObject(0).getString("address_id")
        val (activity, sheet) = openMillRoadOnTheAddressSheet()
        val viewModel = activity.getViewModel()

        // The more option is looked up within the street's row.
        val more = (textViews(sheet.requireView()).first { it.text == "12 Mill Road" }.parent as View).findViewById<View>(R.id.more_option)
        // Measured with no limits, so its size comes from its art alone.
        more.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Its placeholder art carries its word.
        val art = ((more as android.widget.ImageView).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        // Visible, of some size, and its art carrying its word, compared as one list.
        assertEquals(listOf(View.VISIBLE, true, true), listOf(more.visibility, more.measuredWidth > 0 && more.measuredHeight > 0, com.zoho.modules.settings.carriesWord(art)))
        more.performClick()
        // The popup's content view must be a TextView; the cast fails the test otherwise.
        val select = shadowOf(activity.application).latestPopupWindow.contentView as TextView
        assertEquals(activity.getString(R.string.c_address_select), select.text.toString())
        // Select picks the row's address.
        select.performClick()
        idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId == mill }
        assertEquals(mill, viewModel.uiState.value.detailObj?.ewaybill?.dispatchFromAddressId)
    }

    /** An address row shows its lines one under another, in the adapter's order, beside its more option. */
    @Test
    fun anAddressRowOnTheAddressSheetShowsItsLinesOneUnderAnother() {
        // An address with every line filled, so each line of the row can be checked.
        store("organization/address/dispatcher_type", """{"attention":"Stores","address":"12 Mill Road","street2":"Unit 4","city":"Pune","state":"Maharashtra","country":"India","zip":"411001"}""")
        val root = openMillRoadOnTheAddressSheet().second.requireView()
        // 1080 px wide exactly, with the height unlimited, then laid out, so the row's views have
        // positions.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        root.layout(0, 0, 1080, root.measuredHeight)
        // The row is the street's parent view.
        val row = textViews(root).first { it.text == "12 Mill Road" }.parent as ViewGroup
        // City and state share a line, Pune, Maharashtra, as do country and zip, India, 411001;
        // single() fails if a line is missing or appears twice.
        val lines = listOf("Stores", "12 Mill Road", "Unit 4", "Pune, Maharashtra", "India, 411001").map { line -> textViews(row).single { it.text == line } }
        // zipWithNext gives each line with the next, so each must start at or below the bottom of
        // the one before.
        lines.zipWithNext().forEach { (above, below) -> assertTrue("${below.text} under ${above.text}", below.top >= above.bottom) }
        // Every line ends left of the more option, so none runs under it.
        assertTrue(lines.all { it.right <= row.findViewById<View>(R.id.more_option).left })
    }

    @Test
    fun theTransporterScreenSavesTheTransporterAndHandsItBack() {
        val activity = Robolectric.buildActivity(AddOrEditTransportersActivity::class.java, Intent().putExtra("is_add_transporter", true)).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        type(activity, 0, "Fast Freight")
        type(activity, 1, "29ABCDE1234F1Z5")
        shadowOf(Looper.getMainLooper()).idle()
        // The system back asks before leaving the form; Cancel keeps it.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        val ask = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.zb_leave_this_page), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cancel, the negative button, keeps the form open.
        ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Save and Select is tapped twice before the server answers; the count below shows one
        // transporter is stored.
        tapTwiceBeforeTheAnswer(activity, activity.getString(R.string.zb_save_and_select))
        idleUntil { activity.isFinishing }

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The name typed comes back to the caller in the result's extras.
        assertEquals("Fast Freight", shadowOf(activity).resultIntent.getStringExtra("selected_transporter_name"))
        // A real-time pause, so a second request the server might still be handling is stored
        // before the count.
        Thread.sleep(200)
        // Splitting on the GSTIN gives one more piece than its occurrences, so a single stored
        // transporter gives 2 − 1 = 1.
        assertEquals(1, URL(server.baseUrl() + "ewaybills/transporters").readText().split("29ABCDE1234F1Z5").size - 1)
    }

    @Test
    fun aTransporterTypedBeforeTheSystemTookTheScreenBackIsShownAndSaved() {
        // The controller is kept, not only the activity, so its state can be saved.
        val screen = Robolectric.buildActivity(AddOrEditTransportersActivity::class.java, Intent().putExtra("is_add_transporter", true)).setup().also { screens += it }
        shadowOf(Looper.getMainLooper()).idle()
        type(screen.get(), 0, "Fast Freight")
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is made again from its saved state, as the system keeps it (a parcel).
        val parcel = android.os.Parcel.obtain().apply { writeBundle(android.os.Bundle().also { screen.saveInstanceState(it) }); setDataPosition(0) }
        val restored = Robolectric.buildActivity(AddOrEditTransportersActivity::class.java, Intent().putExtra("is_add_transporter", true))
            .setup(parcel.readBundle(javaClass.classLoader)).also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // EditableText is the field's value, so the typed name is in the field and not only in a
        // label.
        assertTrue(nodes(restored.window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Fast Freight" })
        // Saving on the restored screen sends the name it restored.
        click(restored, restored.getString(R.string.zb_save_and_select))
        idleUntil { restored.isFinishing }
        assertEquals("Fast Freight", shadowOf(restored).resultIntent.getStringExtra("selected_transporter_name"))
    }

    @Test
    fun anOverseasBillsShipToGstinIsEditedOnTheShippingPartySheet() {
        // The organisation's features, as stored after sign-in, allow the ship-to GST details.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("app_features", "[ewb_show_shipping_gst]").commit()
        // Cleared before the form opens, and again in finally whether the test passes or fails.
        CachedKeySet.clear()
        try {
            val id = storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme","gst_treatment":"overseas","shipping_address":{"address":"5 Dock Road"}}""")
            val activity = open(id)
            val viewModel = activity.getViewModel()
            // The GSTIN row shows URP while no GSTIN is set.
            val urpText = activity.getString(R.string.zb_urp)
            fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            // The row shows once the bill has loaded, so the test waits for the text.
            idleUntil { nodes(activity.window.decorView).any { urpText in texts(it) } }
            // The edit icon beside the GSTIN (URP: not registered) opens the sheet.
            val urp = nodes(activity.window.decorView).first { urpText in texts(it) }
            // The siblings of the URP text, in their order.
            val row = urp.parent!!.children
            // The first clickable sibling at or after the URP text is its edit icon.
            val edit = row.drop(row.indexOfFirst { it.id == urp.id }).first { SemanticsActions.OnClick in it.config }
            // Its placeholder art carries its word.
            assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(edit)))
            edit.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // Every window root except the activity's own, with their nodes; the sheet is a window
            // of its own, so the form's nodes do not reach it.
            fun sheet() = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }.filter { it !== activity.window.decorView }.flatMap(::nodes)
            // An empty GSTIN starts as an unregistered party; unchecking it opens the GSTIN field.
            sheet().first { SemanticsActions.OnClick in it.config && activity.getString(R.string.zb_is_unregistered_person) in texts(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
            // With the toggle off, the sheet's first text field is the GSTIN.
            sheet().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("29ABCDE1234F1Z5"))
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet's Save, found by its text.
            sheet().first { SemanticsActions.OnClick in it.config && activity.getString(R.string.save) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil { viewModel.uiState.value.detailObj?.ewaybill?.shippingGstin == "29ABCDE1234F1Z5" }

            assertEquals("29ABCDE1234F1Z5", viewModel.uiState.value.detailObj?.ewaybill?.shippingGstin)
            // The form shows the new GSTIN, not only holding it in its state.
            assertTrue(nodes(activity.window.decorView).any { "29ABCDE1234F1Z5" in texts(it) })
        } finally {
            CachedKeySet.clear()
        }
    }

    /** Part A's close icon asks before leaving a bill whose transaction type is chosen: Yes leaves the form. */
    @Test
    fun theCloseIconsLeaveQuestionAnsweredYesLeavesTheForm() {
        val activity = openLeaveQuestion()
        // The leave question is a DialogFragment tagged confirmation_dialog; its dialog must be an
        // AppCompat AlertDialog, or the cast fails the test.
        val question = (activity.supportFragmentManager.findFragmentByTag("confirmation_dialog") as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        // The positive answer, Yes, leaves the form.
        question.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLeaveQuestionDoesNotComeBackEmptyAfterARotation() {
        openLeaveQuestion()
        // The form is recreated with the question open, as a rotation does.
        val screen = screens.last().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The recreated form holds no confirmation_dialog fragment.
        assertEquals(null, (screen.get() as CreateEWayBillActivity).supportFragmentManager.findFragmentByTag("confirmation_dialog"))
    }

    /** A bill whose transaction type is chosen, its Part A's close icon tapped: the leave question stands. */
    private fun openLeaveQuestion(): CreateEWayBillActivity {
        // A stored bill, so the form loads a transaction.
        val activity = open(storeEwayBill("""{"entity_id":"inv-1","entity_type":"invoice","entity_number":"INV-1","customer_name":"Acme"}"""))
        idleUntil { activity.getViewModel().uiState.value.detailObj?.ewaybill?.entityNumber == "INV-1" }
        // Choosing a transaction type gives the form a change to ask about before it leaves.
        activity.getViewModel().updateForm(FormEvent.TransactionTypeChanged("1"), true)
        // One frame, so the form composes with the type chosen.
        idleUntil { true }
        // The close icon: the one control on screen without a label.
        nodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.width > 0 }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One idle commits the dialog fragment so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The question must be showing, so both callers start from it.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("confirmation_dialog") != null)
        return activity
    }

    /**
     * Every TextView in the tree depth-first, in child order, subclasses included; a TextView is
     * taken as it is and its children are not looked for.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
