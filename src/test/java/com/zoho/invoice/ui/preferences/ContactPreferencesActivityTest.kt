/*
 * Drives the contact preferences screen, a Compose UI, from the settings hub against the
 * replacement server. Compose content is reached through semantics nodes via shared helpers. As
 * used here, all gives the nodes to search, texts the strings on screen and node the clickable
 * node for a text. waitFor idles the main looper until a condition holds. The choreographer is
 * paused in setup and resumed in teardown. The single stored controller is paused, stopped and
 * destroyed before the server stops. stored reads the preferences back from the server, so each
 * test can compare what the screen shows with what was saved.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.zoho.erp.manufacturing.R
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
import org.robolectric.RuntimeEnvironment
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

/**
 * The hub's contact row opens the contact preferences on the server's values; a changed option is
 * saved to the server, and the custom fields tab leads to the contact field settings.
 */
@RunWith(RobolectricTestRunner::class)
class ContactPreferencesActivityTest {
    private lateinit var server: ReplacementServer
    /**
     * Holds the screen under test so teardown can take it through pause, stop and destroy; the
     * recreate call below also uses it.
     */
    private var controller: ActivityController<ContactPreferencesActivity>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Paused before any screen is built; teardown unpauses it so later tests get the default
        // frame timing.
        ShadowChoreographer.setPaused(true)
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // The ?. chain skips this when a test never built the screen and controller stayed null.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun theContactRowShowsTheStoredPreferencesAndSavesAChangedOne() {
        // Committed before the hub is built, so both screens see the flag when they are created.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("is_customfield_allowed", true).commit()
        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.contact).performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(ContactPreferencesActivity::class.java.name, opened.component!!.className)
        // The controller is stored before setup, so teardown can reach it even if setup throws.
        val contacts = Robolectric.buildActivity(ContactPreferencesActivity::class.java, opened).also { controller = it }.setup().get()

        val salesOrders = contacts.getString(R.string.zb_credit_limit_for_sales_orders)
        // The sales-orders row appears only once the server's preferences have loaded, so it marks
        // the screen as ready.
        waitFor { salesOrders in texts() }
        assertTrue(texts().toString(), contacts.getString(R.string.zb_customer_credit_limit) in texts())
        // The server starts with this option off; the later save must turn it on.
        assertFalse(stored().getBoolean("is_customer_creditlimit_for_salesorders_enabled"))

        val customFields = contacts.getString(R.string.c_custom_fields)
        node(customFields).config[SemanticsActions.OnClick].action!!.invoke()
        // The custom fields text then appears twice, showing the tab's content; clicking it again
        // opens the contact field settings.
        waitFor { texts().count { it == customFields } == 2 }
        assertEquals(texts().toString(), 2, texts().count { it == customFields })
        node(customFields).config[SemanticsActions.OnClick].action!!.invoke()
        val fields = shadowOf(contacts).nextStartedActivity
        assertEquals(ContactFieldDetailsActivity::class.java.name, fields.component!!.className)
        // field_type both is the value the third test passes to getIntentForConfigure.
        assertEquals("both", fields.getStringExtra("field_type"))

        // Returns to the preferences tab before the option is toggled.
        node(contacts.getString(R.string.preferences)).config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { salesOrders in texts() }
        node(salesOrders).config[SemanticsActions.OnClick].action!!.invoke()
        // Idling 200 ms lets the click's recomposition settle before the screen is recreated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Turned (the change not saved yet), the screen drawn anew (a rotation) keeps the change.
        // The new activity is made, started, resumed and shown; only the window focus that recreate gives it last fails (its
        // window has no frame yet under the paused choreographer).
        try { controller!!.recreate() } catch (e: NullPointerException) { if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
        // Forty rounds of 50 ms idling plus a 20 ms sleep give the recreated screen about two
        // seconds of looper time to reload and recompose.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        waitFor { salesOrders in texts() }
        // single() requires exactly one checkbox on screen. Its On state shows the unsaved change
        // survived the recreation.
        assertEquals(ToggleableState.On, all().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsProperties.ToggleableState])
        node(contacts.getString(R.string.zohoinvoice_android_common_save)).config[SemanticsActions.OnClick].action!!.invoke()
        // The stored value turns true only once the save request reaches the server.
        waitFor { stored().getBoolean("is_customer_creditlimit_for_salesorders_enabled") }
        assertTrue(stored().getBoolean("is_customer_creditlimit_for_salesorders_enabled"))
    }

    @Test
    fun aSaveThatCannotReachTheServerIsToldAndTheChangeStays() {
        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.contact).performClick()
        val contacts = Robolectric.buildActivity(ContactPreferencesActivity::class.java, shadowOf(hub).nextStartedActivity).also { controller = it }.setup().get()
        val salesOrders = contacts.getString(R.string.zb_credit_limit_for_sales_orders)
        waitFor { salesOrders in texts() }
        node(salesOrders).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Stopping the server after the load leaves only the save to fail.
        server.stop()
        node(contacts.getString(R.string.zohoinvoice_android_common_save)).config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for any toast; the next line checks its text.
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Problem in connection. Please try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The checkbox is still On after the failed save, so the change is not rolled back.
        assertEquals(ToggleableState.On, all().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }.config[SemanticsProperties.ToggleableState])
    }

    /** A field added with the custom fields tab's add button is one of the contacts' fields, listed on their field settings. */
    @Test
    fun aFieldAddedOnTheCustomFieldsTabIsListedWithTheContactsFields() {
        // Built without an intent, unlike the hub route in the other tests.
        val contacts = Robolectric.buildActivity(ContactPreferencesActivity::class.java).also { controller = it }.setup().get()
        val customFields = contacts.getString(R.string.c_custom_fields)
        waitFor { customFields in texts() }
        node(customFields).config[SemanticsActions.OnClick].action!!.invoke()
        val add = contacts.getString(R.string.zohoinvoice_android_common_add)
        // A clickable node counts as the add button when its own content description, or a
        // child's, contains the add text. lastOrNull takes the last match and gives null until one
        // is shown.
        fun addButton() = all().lastOrNull { n -> SemanticsActions.OnClick in n.config && (listOf(n) + n.children).any { add in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        waitFor { addButton() != null }
        addButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The editor is built from the intent that the add button started.
        val editor = Robolectric.buildActivity(com.zoho.invoice.ui.AddDataTypeCustomField::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        editor.requireViewById<android.widget.EditText>(R.id.label_value).setText("Region")
        // Selecting menu item id 0 saves the field, as the editor finishing then shows.
        editor.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(0))
        waitFor { editor.isFinishing }

        // getIntentForConfigure with both opens the same field settings that the tab linked to.
        val list = Robolectric.buildActivity(ContactFieldDetailsActivity::class.java, ContactFieldDetailsActivity.getIntentForConfigure(contacts, "both")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fields = (list.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) as ModuleSettingsFragment)
            .findPreference<androidx.preference.PreferenceCategory>("custom_fields")!!
        // The new field must be the first preference in the custom_fields category.
        assertEquals("Region", fields.getPreference(0).title.toString())
    }

    /**
     * Reads settings/preferences from the server and returns its preferences object; getBoolean on
     * it throws if a key is missing.
     */
    private fun stored() = JSONObject(URL(server.baseUrl() + "settings/preferences").readText()).getJSONObject("preferences")

    /**
     * Checks once first, so a condition that already holds needs no looper wait.
     */
    private fun waitFor(done: () -> Boolean) { if (!done()) waitForLooper(done) }


    private fun all() = allWindowNodes()

    private fun texts() = shownTexts()

    private fun node(text: String) = clickableShowing(text)
}
