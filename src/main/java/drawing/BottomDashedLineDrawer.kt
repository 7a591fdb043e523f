/*
 * Draw callback for a draw-with-content modifier: it paints the content first and then a 1dp
 * dashed line across the full width, along the bottom edge.
 */
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class BottomDashedLineDrawer(private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        contentDrawScope.drawContent()
        val strokeWidth = with(contentDrawScope) { 1.dp.toPx() }
        // Moving the line up by half the stroke width keeps the whole stroke inside the bounds
        // instead of half of it falling below.
        val y = contentDrawScope.size.height - strokeWidth / 2
        // Dash lengths are raw pixels, not dp: 9px drawn and 7px skipped, starting with no phase
        // offset.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(9f, 7f), 0f)
        contentDrawScope.drawLine(color,
            Offset(0f, y), Offset(contentDrawScope.size.width, y), strokeWidth, pathEffect = pathEffect)
    }
}
