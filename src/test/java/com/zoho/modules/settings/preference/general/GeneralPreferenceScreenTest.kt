/*
 * Runs the general preferences screen against ReplacementServer. The tests cover opening the
 * screen from the hub, reading the values it loads, and changing a rounding option, a PDF option
 * and the address format through Compose semantics actions. Each test builds GeneralPrefActivity
 * through a controller kept in a field, so stopServer can destroy the activity before stopping the
 * server. After each savePreferences, waitFor polls stored(), which reads the server's preferences
 * over HTTP, until the change appears.
 */
package com.zoho.modules.settings.preference.general

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.ui.preferences.GeneralPrefActivity
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import androidx.lifecycle.ViewModelProvider
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer
import java.net.URL
import java.time.Duration
import com.zoho.modules.settings.allWindowNodes
import com.zoho.modules.settings.clickableShowing
import com.zoho.modules.settings.shownTexts
import com.zoho.modules.settings.waitForLooper

/** The hub's general row opens the general preferences on the server's values; a changed option is saved to the server. */
@RunWith(RobolectricTestRunner::class)
class GeneralPreferenceScreenTest {
    private lateinit var server: ReplacementServer
    /**
     * Null until a test builds GeneralPrefActivity. The hub activity in the first test is not
     * tracked here.
     */
    private var controller: ActivityController<GeneralPrefActivity>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Frame callbacks stay paused for the whole test and are resumed in stopServer, so later
        // test classes get normal frames.
        ShadowChoreographer.setPaused(true)
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // Destroys the activity before the server stops. The null checks skip tests that never
        // built the screen.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theGeneralRowShowsTheStoredPreferencesAndSavesAChangedRounding() {
        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.general).performClick()
        // The click should start exactly this activity. Its intent is then used to build the
        // screen, so the screen starts with whatever the hub put in it.
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(GeneralPrefActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(GeneralPrefActivity::class.java, opened).also { controller = it }.setup().get()

        // No rounding appears once the loaded preferences are shown. The next assertion checks the
        // other labels and the current increment, 0.05.
        waitFor { "No rounding" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Quotes", "Rounding off in sales transactions", "Current rounding increment:", "0.05")))

        // The click changes only the view model's state. Nothing reaches the server until
        // savePreferences runs.
        node("No rounding").config[SemanticsActions.OnClick].action!!.invoke()
        // ViewModelProvider returns the screen's existing view model for the same owner, so the
        // save sends the option just clicked.
        ViewModelProvider(screen)[GeneralPreferenceViewModel::class.java].savePreferences()
        // The save is asynchronous, so the stored value is polled rather than read once.
        waitFor { stored().optString("transaction_rounding_type") == "no_rounding" }
        assertEquals("no_rounding", stored().optString("transaction_rounding_type"))
    }

    @Test
    fun thePaymentInitiatedPdfOptionIsSavedUnderTheKeyTheServerAnswers() {
        val connection = URL(server.baseUrl() + "settings/preferences").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write("JSONString={\"attach_pdf_in_payment_initiated_email\":false}".toByteArray()) }
        // Seeds the server with the option switched off before the screen loads. Clicking it must
        // therefore store true, and the 200 confirms the PUT was taken.
        assertEquals(200, connection.responseCode)
        val screen = Robolectric.buildActivity(GeneralPrefActivity::class.java).also { controller = it }.setup().get()
        val option = "Attach the PDF to payment initiated notifications"
        waitFor { option in texts() }

        node(option).config[SemanticsActions.OnClick].action!!.invoke()
        ViewModelProvider(screen)[GeneralPreferenceViewModel::class.java].savePreferences()
        // optBoolean gives false for a missing key, so this wait ends only once true is stored.
        waitFor { stored().optBoolean("attach_pdf_in_payment_initiated_email") }
        assertTrue(stored().optBoolean("attach_pdf_in_payment_initiated_email"))
    }

    @Test
    fun anAddressFormatTypedInItsFieldShowsThereAndIsSaved() {
        val screen = Robolectric.buildActivity(GeneralPrefActivity::class.java).also { controller = it }.setup().get()
        // The escaped dollar stops Kotlin from interpolating, so the literal placeholder text is
        // what gets typed.
        val typed = "\${ORGANIZATION.CITY}"
        // The first node accepting SetText is taken to be the address-format field.
        waitFor { all().any { SemanticsActions.SetText in it.config } }

        all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
        // texts() includes EditableText, which is where a typed value shows in a text field.
        waitFor { typed in texts() }
        assertTrue(texts().toString(), typed in texts())
        ViewModelProvider(screen)[GeneralPreferenceViewModel::class.java].savePreferences()
        waitFor { stored().optString("organization_address_format") == typed }
        assertEquals(typed, stored().optString("organization_address_format"))
    }

    @Test
    fun anAddressFormatTheServerRefusesIsToldInADialogWithAnOkButton() {
        val screen = Robolectric.buildActivity(GeneralPrefActivity::class.java).also { controller = it }.setup().get()
        waitFor { all().any { SemanticsActions.SetText in it.config } }

        // A placeholder the server is expected to refuse when the preferences are saved.
        all().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("\${ORGANIZATION.MOON}"))
        ViewModelProvider(screen)[GeneralPreferenceViewModel::class.java].savePreferences()
        waitFor { "The address has no \${ORGANIZATION.MOON}." in shownTexts() }
        assertTrue(shownTexts().toString(), "OK" in shownTexts())
        // The message and its button sit on the dialog's card, nine tenths of the screen's width in portrait.
        val message = all().first { n -> SemanticsActions.SetText !in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "MOON" in it.text } }
        // Walks up through the message's parents to the first node with a pane title, which is
        // taken as the dialog's card.
        val dialog = generateSequence(message) { it.parent }.first { SemanticsProperties.PaneTitle in it.config }
        // A 1-pixel tolerance absorbs rounding. On a 1080-pixel-wide display the card must be 972
        // pixels wide.
        assertEquals(screen.resources.displayMetrics.widthPixels * 0.9f, dialog.size.width.toFloat(), 1f)
    }

    /** Preferences the server does not answer in time are told as a timeout in the first commit's words (network.safeApiCall), not as a lost connection. */
    @Test
    fun preferencesNotAnsweredInTimeAreToldAsATimeout() {
        app.di.waitForAnswersOnly(1)
        // The server answers one request at a time (its handler holds its lock): held, the preferences' answer does not come.
        synchronized(server) {
            controller = Robolectric.buildActivity(GeneralPrefActivity::class.java).setup()
            // The wait accepts either wording, so it ends however the failure is worded. The lock
            // is released only after that, and the assertion then requires the timeout wording.
            waitFor { shownTexts().any { "timeout" in it || "connection" in it } }
        }
        assertTrue(shownTexts().toString(), "Network timeout" in shownTexts())
    }

    /**
     * Each call makes a fresh GET, so polling sees the latest save.
     */
    private fun stored() = JSONObject(URL(server.baseUrl() + "settings/preferences").readText()).getJSONObject("preferences")

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)


    private fun all() = allWindowNodes()

    /**
     * Unlike shownTexts, this also collects what text fields hold, so typed values count.
     */
    private fun texts() = all().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun node(text: String) = clickableShowing(text)
}
