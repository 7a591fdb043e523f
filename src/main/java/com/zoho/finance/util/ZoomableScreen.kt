/*
 * Scale and offset are remembered state that both gesture detectors write and the graphics layer
 * reads, so content is transformed at draw time without a new layout. Both pointerInput blocks are
 * keyed on Unit, so neither detector restarts when onTap changes.
 */
package com.zoho.finance.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * [content] that pinches to zoom (1x to 5x) and pans while zoomed; a tap calls [onTap] and a
 * double tap goes back to 1x.
 */
@Composable
fun ZoomableScreen(onTap: () -> Unit, content: @Composable () -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    Box(
        Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Because onDoubleTap is given, onTap fires only after the double-tap timeout has
                // passed.
                detectTapGestures(
                    onTap = { onTap() },
                    onDoubleTap = {
                        scale = 1f
                        offset = Offset.Zero
                    },
                )
            }
            .pointerInput(Unit) {
                detectTransformGestures { _, pan, zoom, _ ->
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    // Reaching exactly 1x drops the pan. For example, at 2x a pinch of 0.4 gives
                    // 0.8, which is clamped to 1, so offset resets to zero and the content
                    // recentres.
                    offset = if (scale == 1f) Offset.Zero else offset + pan
                }
            }
            .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y),
    ) {
        content()
    }
}
