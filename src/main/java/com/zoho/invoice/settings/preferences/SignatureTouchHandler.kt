/*
 * Translates raw touch events into drawing state. A press starts a new subpath and records a
 * point, a drag publishes the finger position for the canvas drawer to extend the path, and any
 * other action clears that position.
 */
package com.zoho.invoice.settings.preferences

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path

class SignatureTouchHandler(
    private val path: Path,
    private val pointSet: MutableState<MutableSet<Pair<Float, Float>>>,
    private val point: MutableState<Pair<Float, Float>>,
    private val hoverOffset: MutableState<Offset?>
) : (MotionEvent) -> Boolean {
    /**
     * Every branch returns true, so each event is consumed. The current value of point is stored
     * on press, not the event coordinates, and the set keeps a repeated pair only once.
     */
    override fun invoke(event: MotionEvent) = when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            path.moveTo(event.x, event.y)
            pointSet.value.add(point.value)
            true
        }
        MotionEvent.ACTION_MOVE -> {
            hoverOffset.value = Offset(event.x, event.y)
            true
        }
        else -> {
            // Release, cancel or any other action clears the hover point, so the drawer stops
            // extending the live path.
            hoverOffset.value = null
            true
        }
    }
}
