package com.zoho.modules.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screens' tests read Compose semantics across every window: the activity's, its sheets' and dialogs'. */

/** Lets the main looper run in steps until done holds (or about 30 seconds passed). */
fun waitForLooper(done: () -> Boolean) {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
}

@Suppress("UNCHECKED_CAST")
private fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun allWindowNodes(): List<SemanticsNode> = windowRoots().flatMap(::semanticsNodes)

/** The texts the windows show (not what text fields hold). */
fun shownTexts(): List<String> = allWindowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The last clickable node that shows the text or holds it in a child. */
fun clickableShowing(text: String): SemanticsNode = allWindowNodes().last { n ->
    fun shows(m: SemanticsNode) = m.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    SemanticsActions.OnClick in n.config && (shows(n) || n.children.any(::shows))
}
