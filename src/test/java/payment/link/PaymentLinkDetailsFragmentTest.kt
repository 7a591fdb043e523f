/*
 * Exercises PaymentLinkDetailsFragment inside DetailsActivity against a local ReplacementServer.
 * Each test stores a payment link, and sometimes a contact, by posting JSON, opens the details
 * screen for the stored id, and waits until the status has loaded. It then drives the toolbar
 * menu, dialogs and sheets, and checks both the screen and what the server holds. The server
 * address reaches the app through ZIApiController's base-URL system property, which is set in
 * @Before and cleared in @After. Replies arrive off the main thread, so await keeps idling the
 * main looper until a condition holds or 30 seconds pass.
 */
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
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity
import com.zoho.invoice.model.contact.ContactPerson
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.android.controller.ActivityController

/** A payment link's details load from the server; cancelling it (after the confirmation) leaves only delete in its menu. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinkDetailsFragmentTest {
    /**
     * Every activity controller built in a test is added here so stopServer can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * A fresh server per test, so records posted in one test never show up in another.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The property is set before any activity is built, so every request the app makes during
        // the test goes to this server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        // Clearing the property keeps this server's address from reaching a later test class.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Polls done() on the test thread. Each round checks the condition, then the deadline, then
     * runs ready main-looper tasks and sleeps 10 ms so background network work can post its
     * result.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            // A condition that never holds fails here with an AssertionError instead of hanging
            // the run.
            if (System.currentTimeMillis() > end) throw AssertionError("PaymentLinkDetailsFragmentTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Sends the JSON form-encoded as one JSONString field and parses the reply body. On an error
     * status, reading inputStream throws IOException, so a rejected post fails the test at once.
     */
    private fun post(path: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // URLEncoder escapes the JSON for the form body, e.g. {"a":"b c"} is sent as
        // JSONString=%7B%22a%22%3A%22b+c%22%7D.
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** Stores the link (and its customer's fields) and opens its details as its list's row does (the details screen), once loaded. */
    private fun open(customer: String = "", shown: String = "Generated"): Pair<BaseActivity, PaymentLinkDetailsFragment> {
        // customer is spliced in raw before payment_amount, so it must be empty or complete
        // key-value pairs ending in a comma, e.g. "customer_id":"5",.
        val link = """{"payment_link_number":"PL-00001","customer_name":"Acme",$customer"payment_amount":"₹500.00","status":"generated","status_formatted":"Generated","url":"https://pay.example/PL-00001"}"""
        // The server assigns the id, and that id is what the details screen is opened with.
        val id = post("paymentlinks", link).getJSONObject("payment_link").getString("payment_link_id")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // org_id is committed before the activity is built, so it is already stored when the
        // screen first loads.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
        val intent = Intent(app, DetailsActivity::class.java).putExtras(bundleOf("entity" to "payment_links", "entity_id" to id))
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().also { screens += it }.get()
        // The cast throws ClassCastException if the container holds any other fragment, which
        // fails the test right away.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.details_container) as PaymentLinkDetailsFragment
        val binding = fragment.binding!!
        // Both the expected status text and a spinner that is no longer VISIBLE are required, so
        // tests start from a settled screen. The shown parameter lets a link whose loaded status
        // isn't Generated pass.
        await { binding.statusText.text.toString() == shown && binding.loadingSpinner.root.visibility != View.VISIBLE }
        return activity to fragment
    }

    @Test
    fun sendingByTextOffersTheCustomersPersonsWhoTakeTextMessages() {
        // Only Ravi has communication_preference.is_sms_enabled true; Anu has a mobile but no such
        // flag, so the chooser is expected to list Ravi alone.
        val persons = """[{"first_name":"Ravi","mobile":"+91 90000 00001","communication_preference":{"is_sms_enabled":true}},{"first_name":"Anu","mobile":"+91 90000 00002"}]"""
        val contactId = post("contacts", """{"contact_name":"Acme","contact_persons":$persons}""").getJSONObject("contact").getString("contact_id")
        val (activity, fragment) = open(""""customer_id":"$contactId",""")
        // nextStartedActivity takes the intent off the shadow's queue while peek leaves it there,
        // so a second call waits for a newly started activity.
        fun openChooser(): Intent {
            assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.send_link, 0))
            await { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }
        val chooser = openChooser()
        assertEquals("sms_contacts", chooser.getStringExtra("type"))
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        assertEquals(listOf("Ravi"), (chooser.getSerializableExtra("contact_person_list") as ArrayList<ContactPerson>).map { it.first_name })

        // Backing out of the chooser (it still answers its list) sends nothing and leaves the details up.
        val screen = Robolectric.buildActivity(EmailContactChooseActivity::class.java, chooser).setup().also { screens += it }.get()
        screen.onBackPressedDispatcher.onBackPressed()
        // receiveResult hands the chooser's result code and intent to the details activity under
        // the original intent, in place of the platform's return path.
        shadowOf(activity).receiveResult(chooser, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(View.VISIBLE, fragment.binding!!.detailsView.visibility)

        // Proceed sends the link to the checked person (paymentlinks/<id>/send) and shows the server's answer.
        val again = openChooser()
        val proceeded = Robolectric.buildActivity(EmailContactChooseActivity::class.java, again).setup().also { screens += it }.get()
        // Item 0 is the chooser's Proceed action, pressed while Ravi is the one offered person.
        shadowOf(proceeded).clickMenuItem(0)
        shadowOf(activity).receiveResult(again, shadowOf(proceeded).resultCode, shadowOf(proceeded).resultIntent)
        // Sending runs in the background, so the test waits for the toast carrying the server's
        // answer before reading its text.
        await { ShadowToast.getLatestToast() != null }
        assertEquals("The record has been sent.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, fragment.binding!!.loadingSpinner.root.visibility)
    }

    @Test
    fun sendingByTextToACustomerWhoseNoPersonTakesTextMessagesSaysSo() {
        // No person here carries the SMS flag, so there is nobody the chooser could offer.
        val persons = """[{"first_name":"Anu","mobile":"+91 90000 00002"}]"""
        val contactId = post("contacts", """{"contact_name":"Acme","contact_persons":$persons}""").getJSONObject("contact").getString("contact_id")
        val (activity, fragment) = open(""""customer_id":"$contactId",""")
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.send_link, 0))
        // The warning shows asynchronously; if another dialog appeared first, the cast or the
        // message check below fails.
        await { ShadowDialog.getLatestDialog() != null }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("No contact person of this customer can receive SMS.", warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // No chooser opens; the details stay up.
        assertEquals(listOf(null, View.VISIBLE), listOf(shadowOf(activity).nextStartedActivity, fragment.binding!!.detailsView.visibility))
    }

    @Test
    fun sharingALinkOffersItsAddressAsText() {
        val (activity, fragment) = open()
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.share_link, 0))
        @Suppress("DEPRECATION")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("https://pay.example/PL-00001", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharingALinkOnWhatsAppShowsItsSheetWhichSendsTheLinkAndClosesFromItsCloseButton() {
        // The WhatsApp item is offered to an Indian organisation.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_version", "india").commit()
        val (activity, fragment) = open()
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.share_link_via_whatsapp, 0))
        // Idling lets the transaction that adds the sheet run before childFragmentManager is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws if there are zero sheets or more than one, so a duplicate sheet also
        // fails the test.
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<com.zoho.invoice.handler.dialog.WhatsAppAlertDialog>().single()
        assertEquals(listOf("PL-00001", "₹500.00", "https://pay.example/PL-00001"),
            listOf(sheet.binding!!.paymentLinkNumber.text.toString(), sheet.binding!!.paymentLinkAmount.text.toString(), sheet.binding!!.plLink.text.toString()))
        sheet.binding!!.shareViaWhatsapp.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = shadowOf(activity).nextStartedActivity
        // The share must target the com.whatsapp package directly and carry the url as EXTRA_TEXT.
        assertEquals(listOf("com.whatsapp", "https://pay.example/PL-00001"), listOf(sent.`package`, sent.getStringExtra(Intent.EXTRA_TEXT)))
        // Its close button takes the sheet away.
        sheet.binding!!.toolbar.close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aContactPersonAddedFromTheWhatsAppSheetIsKeptForTheCustomerAndHandedToTheDetails() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_version", "india").commit()
        // The contact starts with no persons, so the one saved from the sheet is the first in its
        // list.
        val contactId = post("contacts", """{"contact_name":"Acme"}""").getJSONObject("contact").getString("contact_id")
        val (_, fragment) = open(""""customer_id":"$contactId",""")
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.share_link_via_whatsapp, 0))
        shadowOf(Looper.getMainLooper()).idle()
        fragment.childFragmentManager.fragments.filterIsInstance<com.zoho.invoice.handler.dialog.WhatsAppAlertDialog>().single().binding!!.addContactPersons.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments
            .filterIsInstance<com.zoho.invoice.modules.contact.create.contactPerson.AddContactPersonBottomSheetFragment>().single()
        val root = sheet.requireView()
        // The pick-from-contacts button's placeholder art, all it shows, carries its word.
        val pick = (root.findViewById<android.widget.ImageView>(R.id.pick_contact).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
        assertTrue(com.zoho.modules.settings.carriesWord(pick))
        root.findViewById<android.widget.EditText>(R.id.first_name).setText("Ravi")
        root.findViewById<android.widget.EditText>(R.id.mobile).setText("+91 90000 00001")
        root.findViewById<View>(R.id.save_contact_person).performClick()
        // The save's round trip is done once the presenter holds a list.
        await { fragment.mPaymentLinkDetailsPresenter.contactPersons != null }

        // The contact is read back from the server, and its first stored person is the one the
        // sheet saved.
        val stored = JSONObject(URL(server.baseUrl() + "contacts/" + contactId).readText()).getJSONObject("contact").getJSONArray("contact_persons").getJSONObject(0)
        assertEquals(listOf("Ravi", "+91 90000 00001"), listOf(stored.getString("first_name"), stored.getString("mobile")))
        val handed = fragment.mPaymentLinkDetailsPresenter.contactPersons!!.single()
        // The handed person's contact_person_id must equal the one the server assigned, so the
        // presenter got the stored record, not just the typed fields.
        assertEquals(listOf(stored.getString("contact_person_id"), "+91 90000 00001"), listOf(handed.contact_person_id, handed.mobile))
        shadowOf(Looper.getMainLooper()).idle()
        // Idling lets the sheet's removal finish before isAdded is checked.
        assertFalse(sheet.isAdded)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theContactPersonSheetOpensWithItsSaveOnAPhoneHeldSideways() {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_version", "india").commit()
        val (activity, fragment) = open()
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.share_link_via_whatsapp, 0))
        shadowOf(Looper.getMainLooper()).idle()
        fragment.childFragmentManager.fragments.filterIsInstance<com.zoho.invoice.handler.dialog.WhatsAppAlertDialog>().single().binding!!.addContactPersons.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Landscape leaves a collapsed sheet a 64dp strip: the form opens expanded, its Save on screen.
        val save = fragment.childFragmentManager.fragments
            .filterIsInstance<com.zoho.invoice.modules.contact.create.contactPerson.AddContactPersonBottomSheetFragment>().single().requireView().findViewById<View>(R.id.save_contact_person)
        // Same bottom-edge sum as above: the y from getLocationOnScreen plus the view's height.
        val bottom = IntArray(2).also { save.getLocationOnScreen(it) }[1] + save.height
        assertTrue("$bottom on a screen of ${activity.resources.displayMetrics.heightPixels}", bottom <= activity.resources.displayMetrics.heightPixels)
    }

    @Test
    fun aLoadedLinkIsCancelledFromItsMenuWhoseOverflowIconStandsOutOnTheGreyAppBar() {
        val (_, fragment) = open()
        val binding = fragment.binding!!
        assertEquals("PL-00001", binding.paymentLinkNumber.text.toString())
        assertEquals("Acme", binding.customerName.text.toString())
        val menu = fragment.toolbarBinding!!.toolbar.menu
        assertTrue(menu.findItem(R.id.cancel_link).isVisible)
        // The actions' overflow icon on the grey app bar (the shared app_bar) is light enough to be seen.
        assertTrue(com.zoho.invoice.ui.iconContrastOnToolbar(fragment.toolbarBinding!!.toolbar) >= 3)

        // Cancel asks first; the positive button of the latest AlertDialog confirms it.
        assertTrue(menu.performIdentifierAction(R.id.cancel_link, 0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The status changes only after the server answers, so the test waits for Canceled.
        await { binding.statusText.text.toString() == "Canceled" }
        assertEquals("Canceled", binding.statusText.text.toString())
        val after = fragment.toolbarBinding!!.toolbar.menu
        assertFalse(after.findItem(R.id.cancel_link).isVisible)
        assertTrue(after.findItem(R.id.delete_link).isVisible)

        // Deleted after its confirmation: the server no longer holds it and the screen closes.
        assertTrue(after.performIdentifierAction(R.id.delete_link, 0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion ends with the activity finishing, which happens after the server's reply.
        await { fragment.requireActivity().isFinishing }
        assertTrue(fragment.requireActivity().isFinishing)
        // The link posted in open was the only one, so a successful delete leaves the server's
        // list at length 0.
        assertEquals(0, JSONObject(URL(server.baseUrl() + "paymentlinks").readText()).getJSONArray("paymentlinks").length())
    }

    @Test
    fun aLinkPastItsExpiryDayIsExpiredAndCanNoLongerBeSentOrCancelled() {
        // The day before today in ISO form, so the link has always just expired, whatever day the
        // test runs.
        val yesterday = java.time.LocalDate.now().minusDays(1).toString()
        // shown is Expired because open's default wait for Generated would otherwise time out.
        val (_, fragment) = open(""""expiry_time":"$yesterday",""", shown = "Expired")
        assertEquals("Expired", fragment.binding!!.statusText.text.toString())
        val menu = fragment.toolbarBinding!!.toolbar.menu
        // The visibilities come out in the order send, cancel, delete, and only delete stays
        // offered.
        assertEquals(listOf(false, false, true),
            listOf(R.id.send_link, R.id.cancel_link, R.id.delete_link).map { menu.findItem(it).isVisible })
    }

    /** On a device whose locale writes other digits (Arabic: Arabic-Indic), the new expiry still reaches the server as it writes dates. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "ar")
    fun aNewExpiryDatePickedFromTheStatusOnAnArabicDeviceIsSavedAndShown() {
        // The expiry is far in the future, so the link loads as Generated and open's default wait
        // holds.
        val (_, fragment) = open(""""expiry_time":"2099-01-31",""")
        val binding = fragment.binding!!
        assertEquals("Expires on \u0660\u0661/\u0663\u0661/\u0662\u0660\u0669\u0669", binding.expiryTime.text.toString())
        binding.statusText.performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        // The date field lives in promptsView, and clicking it opens a DatePickerDialog that
        // becomes the latest dialog.
        fragment.promptsView.findViewById<View>(R.id.pl_expiry_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // updateDate's month is zero-based, so month 2 here is the third month, stored below as
        // -03-.
        picker.updateDate(2099, 2, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The picker is confirmed first so its date is in the field, then the status prompt is
        // confirmed to send it.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // PUT paymentlinks/<id> with the new expiry_time, then the details load again with it.
        await { binding.expiryTime.text.toString() == "Expires on \u0660\u0663/\u0661\u0665/\u0662\u0660\u0669\u0669" }
        assertEquals("Expires on \u0660\u0663/\u0661\u0665/\u0662\u0660\u0669\u0669", binding.expiryTime.text.toString())
        val id = fragment.requireArguments().getString("entity_id")
        // Whatever digits the screen shows, the server must hold the expiry in ASCII ISO form.
        assertEquals("2099-03-15", JSONObject(URL(server.baseUrl() + "paymentlinks/" + id).readText()).getJSONObject("payment_link").getString("expiry_time"))
    }

    /**
     * The link's receipt photo is fetched from the address the link names (coil 3 fetches http through
     * coil-network-okhttp). Robolectric's legacy graphics cannot run the ImageDecoder that decodes it, so the fetch is checked.
     */
    @Test
    fun aLinksReceiptPhotoIsFetchedFromItsAddress() {
        // The handler runs on the HttpServer's own thread while the test thread reads the list, so
        // a concurrent list is used.
        val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        // Port 0 lets the system pick a free port, which is read back through host.address.port.
        val host = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("localhost", 0), 0)
        host.createContext("/receipt.png") { exchange ->
            asked += exchange.requestMethod + " " + exchange.requestURI.path
            // The response is a 404 with no body, since the test checks only that the request
            // arrived.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        host.start()
        try {
            // The link's photo_url points at this host, so the screen's image fetch lands in the
            // handler.
            open(""""photo_url":"http://localhost:${host.address.port}/receipt.png",""")
            await { asked.isNotEmpty() }
            assertEquals("GET /receipt.png", asked.first())
        } finally {
            // The host is stopped even when an assertion fails; stop(0) does not wait for open
            // exchanges.
            host.stop(0)
        }
    }

    @Test
    fun deletingALinkTheServerNoLongerHoldsShowsItsMessageAndStays() {
        val (activity, fragment) = open()
        val id = fragment.requireArguments().getString("entity_id")
        // Deleted elsewhere in the meantime.
        (URL(server.baseUrl() + "paymentlinks/" + id).openConnection() as HttpURLConnection).run { requestMethod = "DELETE"; inputStream.readBytes() }
        assertTrue(fragment.toolbarBinding!!.toolbar.menu.performIdentifierAction(R.id.delete_link, 0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // When the latest dialog has no message view, ?.text.toString() gives the string "null",
        // so the wait keeps polling.
        fun shown() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)?.text.toString()
        await { shown() == "The record $id does not exist." }
        assertEquals("The record $id does not exist.", shown())
        // The failed delete leaves the screen open instead of finishing it.
        assertFalse(activity.isFinishing)
    }
}
