/*
 * Drives the e-mail and portal contact chooser and its e-mail editor against a local
 * ReplacementServer, then reads the server back over plain HttpURLConnection to see what the app
 * sent. A test that needs a real contact creates it first with a form-encoded POST to contacts and
 * takes the contact_id from the JSON answer. It then starts the chooser with that id and a type
 * extra, acts on its list, add button or menu, and polls the main looper until the screen finishes
 * or a dialog shows. The failure cases either delete the contact or stop the server before saving,
 * then check the refusal text while the screen stays open.
 */
package com.zoho.invoice.modules.common.details.email

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.contact.ContactPerson
import org.json.JSONObject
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
import java.net.HttpURLConnection
import java.net.URL

/** The portal chooser lists the contact's persons, those in the portal checked, and sends the new choice for the contact. */
@RunWith(RobolectricTestRunner::class)
class EmailContactChooseActivityTest {
    /**
     * Built as a field, so it starts again for every test, since JUnit makes a new instance of the
     * class per test method; the base-url property is then set to this server's address.
     */
    private val server = ReplacementServer().start().also { System.setProperty(ZIApiController.BASE_URL_PROPERTY, it.baseUrl()) }

    @After
    fun tearDown() {
        // The server is stopped and the property cleared, so the address of a stopped server does
        // not outlive this test.
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun thePortalChoiceIsSentForTheContactAndTheChooserCloses() {
        // Creates the contact on the server; the contact_id in its answer is the contact the
        // portal choice must be sent for.
        val contactId = (URL(server.baseUrl() + "contacts").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("contact_name=Acme".toByteArray())
            JSONObject(inputStream.bufferedReader().readText()).getJSONObject("contact").getString("contact_id")
        }
        // Two persons given out of first-name order, only p1 already in the portal, so the test
        // can see both the sort and the pre-checked row.
        val persons = arrayListOf(
            ContactPerson().apply { contact_person_id = "p1"; first_name = "Zed"; email = "zed@acme.test"; is_added_in_portal = true },
            ContactPerson().apply { contact_person_id = "p2"; first_name = "Ann"; email = "ann@acme.test" },
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailContactChooseActivity::class.java)
            .putExtra("type", "portal_contacts").putExtra("contact_id", contactId).putExtra("contact_person_list", persons)
        val activity = Robolectric.buildActivity(EmailContactChooseActivity::class.java, intent).setup().get()
        val list = activity.binding!!.listView!!
        // Sorted by first name; the person already in the portal is checked.
        val first = list.adapter.getView(0, null, list).findViewById<TextView>(android.R.id.text1)
        assertEquals("Ann - ann@acme.test", first.text.toString())
        assertTrue(list.isItemChecked(1))

        // Swaps the choice: position 0, which holds p2 after the sort, is checked and position 1,
        // p1, is unchecked, so the list sent must hold p2 alone.
        list.setItemChecked(0, true)
        list.setItemChecked(1, false)
        // Menu item 0 is the chooser's send action; the request runs off the main thread, so the
        // loop below waits for it.
        shadowOf(activity).clickMenuItem(0)
        // Polls for up to 30 seconds, idling the main looper on each turn so the callback posted
        // there when the server answers can run.
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("EmailContactChooseActivityTest.thePortalChoiceIsSentForTheContactAndTheChooserCloses: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The chooser's result is OK, and the contact stored on the server holds one person, p2.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = JSONObject(URL(server.baseUrl() + "contacts/" + contactId).readText()).getJSONObject("contact")
        val sent = stored.getJSONArray("contact_persons")
        assertEquals(1, sent.length())
        assertEquals("p2", sent.getJSONObject(0).getString("contact_person_id"))
    }

    @Test
    fun anEmailAddedFromTheChooserBecomesOneOfTheContactsPersons() {
        // Creates the contact the new e-mail address will be added to.
        val contactId = JSONObject(URL(server.baseUrl() + "contacts").openConnection().let { it as HttpURLConnection }.run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("contact_name=Acme".toByteArray())
            inputStream.bufferedReader().readText()
        }).getJSONObject("contact").getString("contact_id")
        val chooser = Robolectric.buildActivity(EmailContactChooseActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            EmailContactChooseActivity::class.java).putExtra("type", "email_contacts").putExtra("contact_id", contactId)).setup().get()
        // The add button starts the editor; Robolectric does not start it, so its intent is taken
        // from the chooser's started activities and the editor is built from it.
        chooser.binding!!.addButton.performClick()
        val editor = Robolectric.buildActivity(EmailEditorActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        // The address is typed into email_address and menu item 0 saves it; the editor finishes
        // once the server has answered.
        editor.findViewById<TextView>(com.zoho.erp.manufacturing.R.id.email_address).text = "new@acme.test"
        shadowOf(editor).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        while (!editor.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("EmailContactChooseActivityTest.anEmailAddedFromTheChooserBecomesOneOfTheContactsPersons: timed out waiting, still !editor.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The new address is stored as the first of the contact's persons.
        val persons = JSONObject(URL(server.baseUrl() + "contacts/" + contactId).readText()).getJSONObject("contact").getJSONArray("contact_persons")
        assertEquals("new@acme.test", persons.getJSONObject(0).getString("email"))
    }

    @Test
    fun anEmailForAContactTheServerNoLongerHoldsShowsItsRefusalAndTheEditorStays() {
        val contactId = JSONObject((URL(server.baseUrl() + "contacts").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("contact_name=Acme".toByteArray())
            inputStream.bufferedReader().readText()
        }).getJSONObject("contact").getString("contact_id")
        val chooser = Robolectric.buildActivity(EmailContactChooseActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            EmailContactChooseActivity::class.java).putExtra("type", "email_contacts").putExtra("contact_id", contactId)).setup().get()
        chooser.binding!!.addButton.performClick()
        // The editor is built from the intent the add button started, as in the test above.
        val editor = Robolectric.buildActivity(EmailEditorActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        // The contact is deleted elsewhere before the address is saved.
        assertEquals(200, (URL(server.baseUrl() + "contacts/" + contactId).openConnection() as HttpURLConnection).run { requestMethod = "DELETE"; responseCode })
        // The contact is already gone from the server when the address is saved.
        editor.findViewById<TextView>(com.zoho.erp.manufacturing.R.id.email_address).text = "new@acme.test"
        shadowOf(editor).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        // Waits for an AppCompat alert dialog that is showing, since the refusal arrives
        // asynchronously after the save request.
        while ((org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing != true) {
            if (System.currentTimeMillis() > end) throw AssertionError("EmailContactChooseActivityTest.anEmailForAContactTheServerNoLongerHoldsShowsItsRefusalAndTheEditorStays: timed out waiting, still (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing != true")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The server's refusal is shown as the dialog message, while the editor stays open and
        // keeps the typed address for another try.
        assertEquals("The contact does not exist.", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(editor.isFinishing)
        assertEquals("new@acme.test", editor.findViewById<TextView>(com.zoho.erp.manufacturing.R.id.email_address).text.toString())
    }

    @Test
    fun aPortalChoiceThatCannotBeSentShowsWhyAndTheChooserStays() {
        // The contact id 3001 is never created here: the send fails before the server could look
        // it up, because the server is stopped.
        val persons = arrayListOf(ContactPerson().apply { contact_person_id = "p1"; first_name = "Zed"; email = "zed@acme.test" })
        val activity = Robolectric.buildActivity(EmailContactChooseActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            EmailContactChooseActivity::class.java).putExtra("type", "portal_contacts").putExtra("contact_id", "3001")
            .putExtra("contact_person_list", persons)).setup().get()
        activity.binding!!.listView!!.setItemChecked(0, true)
        // Stopped after the chooser is set up, so only the send itself fails.
        server.stop()
        shadowOf(activity).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        while (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true) {
            // Waits for any dialog, not only an AppCompat one, to be showing.
            if (System.currentTimeMillis() > end) throw AssertionError("EmailContactChooseActivityTest: timed out waiting for the failure's dialog")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A connection failure gives the generic unreachable-server text, and the chooser neither
        // finishes nor hides its list.
        assertEquals("Unable to reach the server. Check your connection and try again.",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(android.view.View.VISIBLE, activity.binding!!.listView!!.visibility)
    }
}
