/*
 * Opens ZenmeRaSettingsActivity against ReplacementServer and checks three things. A vendor
 * notification setting must be listed. The Save label must contrast at least 3 to 1 with the
 * screen's background color. Switching the setting and saving must store is_send_notifications as
 * true. This class keeps its own polling and semantics helpers, which search only the activity's
 * decor view and idle the looper without forcing layout.
 */
package com.zoho.modules.settings.preference.zenmeRa

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.toArgb
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.URL

/** The vendor portal settings: the server's settings are listed, and a switched one is saved to the server. */
@RunWith(RobolectricTestRunner::class)
class ZenmeRaSettingsActivityTest {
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

    /**
     * Idles the looper before each check, so it always runs at least once, and gives up after 30
     * seconds of wall time.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("ZenmeRaSettingsActivityTest.waitUntil: the awaited condition did not hold within 30 s")
    }

    /**
     * Walks the view tree and returns the merged semantics nodes of every Compose root found.
     * Views that are neither a root nor a group add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Collects only the texts nodes show, not what text fields hold.
     */
    private fun texts(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Reads the server's vendor portal settings from the data object on each call.
     */
    private fun stored() = JSONObject(URL(server.baseUrl() + "vendorportal/settings").readText()).getJSONObject("data")

    @Test
    fun switchingASettingAndSavingStoresItOnTheServerThroughASaveLabelThatStandsOutOnTheScreensBackground() {
        val activity = Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().get()
        val root = activity.window.decorView
        waitUntil { "Send notifications to vendors" in texts(root) }
        assertTrue(texts(root).toString(), "Send notifications to vendors" in texts(root))
        // The Save button's label, drawn on the screen's background below the settings, stands out from it.
        val save = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } && SemanticsActions.GetTextLayoutResult in n.config }
        // GetTextLayoutResult fills the list with the label's layout, and single() requires
        // exactly one. The layout's style color is the color the label is laid out with.
        val drawn = ArrayList<androidx.compose.ui.text.TextLayoutResult>().also { save.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        val label = drawn.layoutInput.style.color.toArgb()
        val background = activity.getColor(com.zoho.erp.manufacturing.R.color.zb_org_creation_info_bg)
        // The ratio runs from 1 to 21, where black on white gives 21. The test requires at least
        // 3.
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(label, background)
        assertTrue("${Integer.toHexString(label)} on ${Integer.toHexString(background)} ($contrast)", contrast >= 3)

        // The switch is the clickable beside the setting's title.
        val title = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Send notifications to vendors" } }.boundsInRoot
        // Takes the first clickable that lies right of the title and whose centre is within 200
        // pixels above or below it. For example, a title spanning y 300 to 360 accepts centres
        // from 100 to 560.
        nodes(root).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= title.right && it.boundsInRoot.center.y in title.top - 200..title.bottom + 200 }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the switch's state change run before Save is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // optBoolean gives false for a missing key, so the wait ends only once true is stored.
        waitUntil { stored().optBoolean("is_send_notifications") }
        assertTrue(stored().toString(), stored().getBoolean("is_send_notifications"))
    }
}
