/*
 * Springs the sheet offset from its current value to halfHeightPx, writing each animated frame
 * back into the shared state.
 */
package components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

/**
 * Suspends until the non-bouncing spring settles, so the caller resumes only once the offset
 * equals halfHeightPx.
 */
suspend fun expandBottomSheetToHalf(halfHeightPx: Float, sheetOffset: MutableFloatState) {
    animate(
        initialValue = sheetOffset.floatValue,
        targetValue = halfHeightPx,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessMediumLow
        )
    ) { value, _ ->
        sheetOffset.floatValue = value
    }
}
