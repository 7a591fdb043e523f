/*
 * Renders the signature canvas on each draw pass. While a finger is moving, the live path is
 * extended to the latest hover point and stroked with the chosen color and width. Every finished
 * stroke in the list is then drawn on top in black, using its own width.
 */
package com.zoho.invoice.settings.preferences

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class SignatureCanvasDrawer(
    private val hoverOffset: MutableState<Offset?>,
    private val strokes: List<PathState>,
    private val currentPath: Path,
    private val strokeColor: MutableState<Color>,
    private val strokeWidthState: MutableFloatState
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Each redraw with a non-null hover point adds one line segment to currentPath. For
        // example, three redraws during a drag add three segments. A null hover point leaves the
        // live path undrawn.
        hoverOffset.value?.let {
            currentPath.lineTo(it.x, it.y)
            drawScope.drawPath(
                path = currentPath,
                color = strokeColor.value,
                style = Stroke(width = strokeWidthState.value)
            )
        }
        // Drawn after the live path, so finished strokes sit above it. PathState.color is not used
        // here.
        strokes.forEach {
            drawScope.drawPath(
                path = it.path,
                color = Color.Black,
                style = Stroke(width = it.stroke)
            )
        }
    }
}
