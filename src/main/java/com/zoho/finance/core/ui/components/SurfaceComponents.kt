package com.zoho.finance.core.ui.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SurfaceComponents {
    /** A plain surface of one colour over the area the modifier gives it (a screen's background). */
    @Composable
    fun ColoredSurface(modifier: Modifier = Modifier, color: Color) {
        Surface(modifier = modifier, color = color) {}
    }
}
