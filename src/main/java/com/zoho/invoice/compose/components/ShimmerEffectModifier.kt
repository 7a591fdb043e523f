/*
 * Paints a moving diagonal highlight over any modifier, for use on placeholders. Each call
 * measures the element through onGloballyPositioned. An infinite transition slides a linear
 * gradient from one element width off the left edge to the right edge every 2000 ms.
 */
package com.zoho.invoice.compose.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

class ShimmerEffectModifier(
    // Colour of the moving highlight band
    private val shimmerColor: Color
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Size starts at zero, so the band does not move until the first layout writes the
        // measured size here and recomposition picks up the real bounds.
        val size = remember { mutableStateOf(IntSize.Zero) }
        val initialOffsetX = 0f - size.value.width
        val targetOffsetX = size.value.width.toFloat()
        val transition = rememberInfiniteTransition(label = "")
        // For an element 300 px wide, the start x runs from -300 to 300. The gradient ends 300 px
        // further right at the bottom edge, so the band crosses the element diagonally.
        val startOffsetX = transition.animateFloat(
            initialValue = initialOffsetX,
            targetValue = targetOffsetX,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2000
                )
            ),
            label = ""
        )

        // Only the two middle stops are visible, so the highlight is a half-transparent band in
        // the middle of the gradient span.
        val shimmerColors = listOf(
            Color.Transparent,
            Color.Transparent,
            shimmerColor.copy(alpha = 0.5f),
            shimmerColor.copy(alpha = 0.5f),
            Color.Transparent,
            Color.Transparent
        )

        return modifier.background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(x = startOffsetX.value, y = 0f),
                end = Offset(x = startOffsetX.value + size.value.width, y = size.value.height.toFloat())
            )
        ).onGloballyPositioned {
            size.value = IntSize(
                width = it.size.width,
                height = it.size.height
            )
        }
    }
}
