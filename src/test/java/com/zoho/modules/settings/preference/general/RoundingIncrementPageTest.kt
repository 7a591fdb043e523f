/*
 * Tests the rounding increment page of GeneralPrefActivity against ReplacementServer. The page is
 * opened through the Configure action. The increment is then moved from 0.05 to 0.5, applied and
 * saved. Setup and teardown pause frames and point ZIApiController at the server, and the test
 * finds nodes across windows and polls with waitForLooper. The central check is that Apply alone
 * leaves rounding_increment at 0.05 on the server, and that only Save stores 0.5.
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
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.ui.preferences.GeneralPrefActivity
import java.net.URL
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
import java.time.Duration
import com.zoho.modules.settings.allWindowNodes
import com.zoho.modules.settings.clickableShowing
import com.zoho.modules.settings.shownTexts
import com.zoho.modules.settings.waitForLooper

/** The general preferences' rounding increment page (GeneralPrefActivity) against the server replacement: pick an increment, apply it, save it. */
@RunWith(RobolectricTestRunner::class)
class RoundingIncrementPageTest {
    private lateinit var server: ReplacementServer
    /**
     * Kept so stopServer can destroy the activity before stopping the server.
     */
    private var controller: ActivityController<GeneralPrefActivity>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        ShadowChoreographer.setPaused(true)
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        controller?.pause()?.stop()?.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aPickedIncrementRoundsTheExamplesAndIsSavedOnceApplied() {
        Robolectric.buildActivity(GeneralPrefActivity::class.java).also { controller = it }.setup()
        waitFor { "Current rounding increment:" in texts() }
        // The incremental rounding option's increment section opens the page in place of the preferences.
        all().first { it.config.getOrNull(SemanticsActions.OnClick)?.label == "Configure" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "1234.37" in texts() }
        // With increment 0.05 the example amount 1234.37 rounds to 1234.35, the nearer multiple of
        // 0.05.
        assertTrue(texts().containsAll(listOf("0.05", "2", "1234.37", "1234.35")))

        // Clicking the shown increment makes 0.5 appear as a choice.
        node("0.05").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "0.5" in texts() }
        node("0.5").config[SemanticsActions.OnClick].action!!.invoke()
        // With 0.5 the same example rounds to 1234.5, the nearer of 1234.0 and 1234.5. This shows
        // the pick took effect on the page.
        waitFor { "1234.5" in texts() }
        node("Apply").config[SemanticsActions.OnClick].action!!.invoke()
        // Save shows once Apply is taken. The server must still hold 0.05 at this point, because
        // nothing has been saved.
        waitFor { "Save" in texts() }
        assertEquals(0.05, stored().getDouble("rounding_increment"), 0.0)
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        // The save is asynchronous, so the stored increment is polled until 0.5 arrives.
        waitFor { stored().getDouble("rounding_increment") == 0.5 }
        assertEquals(0.5, stored().getDouble("rounding_increment"), 0.0)
    }

    private fun stored() = JSONObject(URL(server.baseUrl() + "settings/preferences").readText()).getJSONObject("preferences")

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)


    private fun all() = allWindowNodes()

    private fun texts() = shownTexts()

    private fun node(text: String) = clickableShowing(text)
}
