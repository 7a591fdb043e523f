package com.zoho.modules.settings.preference.general

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.preference.general.presentation.ConfigureRoundingIncrementScreen
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity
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

/** The general preferences' rounding increment page against the server replacement: pick an increment, apply it, save it. */
@RunWith(RobolectricTestRunner::class)
class RoundingIncrementPageTest {
    private lateinit var server: ReplacementServer
    private var controller: ActivityController<ZenmeRaSettingsActivity>? = null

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
        val activity: ComponentActivity = Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).also { controller = it }.setup().get()
        val vm = ViewModelProvider(activity)[GeneralPreferenceViewModel::class.java]
        waitFor { vm.roundingIncrementList.value.isNotEmpty() }
        activity.setContent { ConfigureRoundingIncrementScreen(PaddingValues(), vm) }
        waitFor { "0.05" in texts() }
        assertTrue(texts().containsAll(listOf("2", "1234.37", "1234.35")))

        node("0.05").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "0.5" in texts() }
        node("0.5").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "1234.5" in texts() }
        assertEquals(0.05, vm.generalPreference.value.roundingIncrement!!.toDouble(), 0.0)

        node("Apply").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(0.5, vm.generalPreference.value.roundingIncrement!!.toDouble(), 0.0)
        vm.savePreferences()
        waitFor { vm.uiState.value.roundingIncrement?.toDouble() == 0.5 }
        assertEquals(0.5, vm.uiState.value.roundingIncrement!!.toDouble(), 0.0)
    }

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)


    private fun all() = allWindowNodes()

    private fun texts() = shownTexts()

    private fun node(text: String) = clickableShowing(text)
}
