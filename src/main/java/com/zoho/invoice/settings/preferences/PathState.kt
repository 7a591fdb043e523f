/*
 * Holds one finished stroke: the path drawn, its color, and a stroke width that can be changed
 * after creation.
 */
package com.zoho.invoice.settings.preferences

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

data class PathState(
    val path: Path,
    val color: Color,
    var stroke: Float
)
