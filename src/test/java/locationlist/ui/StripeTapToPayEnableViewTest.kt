/*
 * Renders StripeTapToPayEnableView in a bare ComponentActivity and works it through Compose
 * semantics: the switch and the link are found among the nodes and clicked through their OnClick
 * actions. The effects are read back from a Compose state, a tap counter and the shadow
 * application's started intent.
 */
package locationlist.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Tap to Pay row: its switch reports taps to the caller, and its link opens the supported devices page. */
@RunWith(RobolectricTestRunner::class)
class StripeTapToPayEnableViewTest {

    @Test
    fun theSwitchReportsTapsAndTheLinkOpensTheSupportedDevices() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val checked = mutableStateOf(false)
        var toggles = 0
        // The callback counts taps and flips checked, which recomposes the view with the new
        // value.
        activity.setContent { StripeTapToPayEnableView(checked.value) { toggles++; checked.value = !checked.value } }
        shadowOf(Looper.getMainLooper()).idle()
        val texts = nodes(activity.window.decorView).flatMap(::label)
        // The collected texts are the failure message, so a miss shows what the view did render.
        assertTrue(texts.toString(), texts.containsAll(listOf("Tap to Pay", "View supported devices")))

        // The switch is the one clickable node without a text of its own.
        nodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && label(it).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, toggles)
        assertTrue(checked.value)

        nodes(activity.window.decorView).first { "View supported devices" in label(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Read from the application's shadow, so the intent is found whichever context started it.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(activity.getString(R.string.zb_tap_to_pay_supported_devices_url), opened.dataString)
    }

    /**
     * Walks the view tree and gathers the merged semantics nodes of every Compose root, depth
     * first.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's texts, or an empty list when it has none; for a merged node they include its
     * children's texts.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
