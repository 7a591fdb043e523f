/*
 * Acts as a three-argument function whose behavior is fixed by kind at construction. Kind 0 builds
 * a DualSurfaceProcessor from a dynamic range and two composition settings. Any other kind treats
 * the arguments as a Path, a Size and a LayoutDirection, appends a closed outline to the path and
 * returns Unit.
 */
package androidx.camera.core.processing.concurrent

import androidx.camera.core.DynamicRange
import androidx.camera.core.CompositionSettings
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

import kotlin.jvm.functions.Function3

class ShapeOrProcessorFunction(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // The nullable casts followed by !! throw NullPointerException if any argument is
            // null, and ClassCastException if an argument has the wrong type.
            0 -> return DualSurfaceProcessor((p1 as DynamicRange?)!!, (p2 as CompositionSettings?)!!, (p3 as CompositionSettings?)!!)
            else -> {
                val outline = p1 as Path
                val size = p2 as Size
                p3 as LayoutDirection

                outline.apply {
                    val height = size.height
                    val width = size.width
                    // The arcs are drawn inside fixed 60 by 60 boxes, so both top corners are
                    // rounded with a radius of 30 whatever the size.
                    moveTo(0f, 0f)
                    // Top-left arc
                    arcTo(androidx.compose.ui.geometry.Rect(0f, 0f, 60f, 60f), 180f, 90f, false)

                    lineTo(width, 0f)
                    // Top-right arc
                    arcTo(androidx.compose.ui.geometry.Rect(width - 60f, 0f, width, 60f), 270f, 90f, false)

                    // The right edge stops a tenth of the height above the bottom, and the curve's
                    // control point sits a sixth of the height below it. For a 300 by 200 size,
                    // the edge ends at y = 180 and the control point is (150, 233.3).
                    lineTo(width, height - height / 10)
                    // We use quadraticBezierTo in order to create a curve
                    quadraticBezierTo(width / 2, height + height / 6, 0f, height - height / 10)

                    // close() adds the straight left edge from (0, height - height / 10) back up
                    // to the starting point.
                    close()
                }
                return Unit
            }
        }
    }
}
