/*
 * Draws a dashed rule, one dp tall, across the full available width.
 */
package divider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

/** A dashed horizontal line across the width. */
object DashedDivider {
    @Composable
    fun draw(color: Color, modifier: Modifier = Modifier) {
        Canvas(modifier.fillMaxWidth().height(1.dp)) {
            // The stroke runs along the canvas top at y = 0 and is 1 dp thick. The dash pattern is
            // 8 dp drawn, then a 4 dp gap, converted to pixels for the screen density.
            drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), strokeWidth = 1.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 4.dp.toPx())))
        }
    }
}
