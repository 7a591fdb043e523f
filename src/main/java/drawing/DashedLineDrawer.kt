/*
 * Draw callback that paints the content and then a 1dp dashed line along the bottom, anchored to
 * the right edge. Its length starts at a base value and grows with count.
 */
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class DashedLineDrawer(private val count: Int, private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        val strokeWidth = with(contentDrawScope) { 1.dp.toPx() }
        val y = contentDrawScope.size.height - strokeWidth / 2
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(7f, 9f), 0f)
        // This holds the line's length, not an x position. The base is 80 raw pixels, not dp, so
        // it is the same on every density.
        var startX = 5 * 16f
        val endX = contentDrawScope.size.width
        // the line grows by 8dp per count, but never beyond the full width
        if (count != 0) {
            // For example, count 3 at density 2 adds 3 × 16 = 48px, giving 128px; a negative count
            // shortens the line.
            startX += count * with(contentDrawScope) { 8.dp.toPx() }
            if (startX > endX)
                startX = endX
        }
        // The line starts at endX minus the length, so it hugs the right edge; a clamped length
        // starts it at 0.
        contentDrawScope.drawLine(color,
            Offset(endX - startX, y), Offset(endX, y), strokeWidth, pathEffect = pathEffect)
    }
}
