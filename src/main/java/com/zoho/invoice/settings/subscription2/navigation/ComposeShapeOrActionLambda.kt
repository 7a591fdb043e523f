/*
 * Traces an outline into the given Path: a top edge bowing downward in a quadratic curve between
 * points h/10 above each top corner, straight sides, and quarter arcs in 60-unit squares at the
 * bottom corners.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun RowScope.InAppSubscribeCompareAction() {
}

fun ComposeShapeOrActionLambda(px: Path, size: Size, direction: LayoutDirection) {

    val w = size.width
    val h = size.height
    val radius = 60f
    val curve = h / 6

    px.moveTo(0f, -(h / 10))
    px.quadraticTo(w / 2f, curve, w, -(h / 10))
    px.lineTo(w, h)
    px.arcTo(Rect(w - radius, h - radius, w, h), 0f, 90f, false)
    px.lineTo(0f, h)
    px.arcTo(Rect(0f, h - radius, radius, h), 90f, 90f, false)
    px.close()
}
