package com.zoho.invoice.compose.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.robolectric.android.controller.ActivityController

/** The titled one-button dialog (the plan welcome) shows its title, message and button, and the button runs its action. */
@RunWith(RobolectricTestRunner::class)
class CustomDialogBoxTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun titledDialogShowsItsTextAndItsButtonClosesIt() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        activity.setContent {
            var shown by remember { mutableStateOf(true) }
            if (shown) SingleButtonDialogWithTitle("Welcome", "Your plan is active", "Get started") { clicks++; shown = false }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts().toString(), texts().containsAll(listOf("Welcome", "Your plan is active", "Get started")))

        all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { "Get started" in label(it) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
        assertFalse("Welcome" in texts())
    }

    @Suppress("UNCHECKED_CAST")
    private fun all(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList().flatMap(::nodes)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = all().flatMap(::label)
}
