package com.zoho.modules.settings

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings screens' tests read Compose semantics across every window: the activity's, its sheets' and dialogs'. */

/**
 * Lets the main looper run in steps until done holds, and fails the test if it does not hold within about 30 seconds. Each step measures and lays out the windows'
 * Compose roots, as a device's frame does: under Robolectric the windows never draw, so a change that only invalidates (a row added to a shown lazy list) is not measured otherwise.
 */
fun waitForLooper(done: () -> Boolean) {
    repeat(1500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        windowRoots().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("The awaited condition did not hold within about 30 s")
}

@Suppress("UNCHECKED_CAST")
private fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

private fun composeRoots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun semanticsNodes(view: View): List<SemanticsNode> = composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

fun allWindowNodes(): List<SemanticsNode> = windowRoots().flatMap(::semanticsNodes)

/** The texts the windows show (not what text fields hold). */
fun shownTexts(): List<String> = allWindowNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The last clickable node that shows the text or holds it in a child. */
fun clickableShowing(text: String): SemanticsNode = allWindowNodes().last { n ->
    fun shows(m: SemanticsNode) = m.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    SemanticsActions.OnClick in n.config && (shows(n) || n.children.any(::shows))
}

/** What a node's layout (with its children) paints: the bitmap, or the painter's kind when it is no bitmap. */
fun paintedPicture(node: SemanticsNode): Any {
    fun painters(info: SemanticsInfo): List<Painter> = info.getModifierInfo().map { it.modifier }
        .filter { it.javaClass.simpleName == "PainterElement" }
        .map { element -> element.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(element) as Painter } +
        info.childrenInfo.flatMap(::painters)
    val painter = painters(node.layoutInfo as SemanticsInfo).single()
    if (painter !is BitmapPainter) return painter.javaClass.simpleName
    return (BitmapPainter::class.java.getDeclaredField("image").apply { isAccessible = true }.get(painter) as ImageBitmap).asAndroidBitmap()
}

/** Whether a picture carries a word: a row across its middle crosses ink more than twice (a bare solid shape, once). */
fun carriesWord(picture: Any?): Boolean = picture is Bitmap && (picture.height * 2 / 5 until picture.height * 3 / 5).any { y ->
    (0 until picture.width).count { x -> picture.getPixel(x, y) ushr 24 > 127 && (x == 0 || picture.getPixel(x - 1, y) ushr 24 <= 127) } > 2
}
