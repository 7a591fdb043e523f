/*
 * Paints a decorative backdrop into a Compose DrawScope: a soft radial glow near the top edge, a
 * fan of lines leaning away from the middle, and horizontal lines whose gaps widen downward, both
 * line sets kept to the top quarter. An instance is itself a (DrawScope) -> Unit, so it can be
 * passed as a draw block, and hideBackdrop makes every call draw nothing.
 */
package com.zoho.invoice.launcher

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class BackdropDrawFunction(
    val hideBackdrop: Boolean,
    val glowColor: Color,
    val lineColor: Color,
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        if (hideBackdrop) {
            return
        }

        with(drawScope) {
            // The glow is centered 70dp left of the horizontal middle and 20dp above the top edge,
            // so only its lower part is visible.
            val centerPoint = Offset(center.x - 70.dp.toPx(), (-20).dp.toPx())
            // The three colors are spread evenly over the 300dp radius, so the glow is fully
            // transparent from 150dp outward.
            drawCircle(
                brush =
                    Brush.radialGradient(
                        colors =
                            listOf(
                                glowColor.copy(alpha = 1f),
                                Color.Transparent,
                                Color.Transparent,
                            ),
                        center = centerPoint,
                        radius = 300.dp.toPx(),
                    ),
                radius = 300.dp.toPx(),
                center = centerPoint,
            )
            val strokeWidth = 1.dp.toPx()
            val spacingX = 28.dp.toPx()

            var x = 0f
            while (x < size.width) {
                // Each line leans away from the middle by one spacing, but the line nearest the
                // middle on each side leans by only a quarter spacing. At density 1, with width
                // 360 and spacing 28, x=168 ends at 161, x=196 ends at 203, and x=0 ends at -28.
                val bottomX =
                    if (x < size.width / 2) {
                        if (x + spacingX >= size.width / 2) {
                            x - spacingX / 4
                        } else {
                            x - spacingX
                        }
                    } else {
                        if (x - spacingX <= size.width / 2) {
                            x + spacingX / 4
                        } else {
                            x + spacingX
                        }
                    }
                drawLine(
                    color = lineColor,
                    start = Offset(x, 0f),
                    end = Offset(bottomX, size.height / 4),
                    strokeWidth = strokeWidth,
                )
                x += spacingX
            }
            var y = 15.dp.toPx()
            var spacingY = y
            while (y < size.height / 4) {
                drawLine(
                    color = lineColor,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth,
                )
                // Each gap is 0.5dp wider than the one before, so rows fall at 15, 30.5, 46.5 and
                // 63dp and so on, stopping before a quarter of the height.
                spacingY += 0.5.dp.toPx()
                y += spacingY
            }
        }
    }
}
