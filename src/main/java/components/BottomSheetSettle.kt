/*
 * Animates the sheet offset to the resting position for the state's current value, screenHeightPx
 * when hidden, halfHeightPx when half expanded and minHeightPx when expanded, each with the same
 * non-bouncing spring, and suspends until it settles.
 */
package components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

suspend fun settleBottomSheet(sheetState: BottomSheetState2, screenHeightPx: Float, halfHeightPx: Float, minHeightPx: Float, sheetOffset: MutableFloatState) {
    when(sheetState.currentValue) {
        SheetValue.Hidden -> {
            animate(
                initialValue = sheetOffset.floatValue,
                targetValue = screenHeightPx,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            ) { value, _ ->
                sheetOffset.floatValue = value
            }
            // Call onDismissed and then clear it
            sheetState.onDismissed?.invoke()
            // Clearing after the call means a later settle into Hidden won't run the same callback
            // again; it runs only after the slide-out finishes, and not at all if the coroutine is
            // cancelled during the animation.
            sheetState.onDismissed = null
        }

        SheetValue.HalfExpanded -> {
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
        // Expanded rests at the caller's minHeightPx rather than at offset 0.
        SheetValue.Expanded -> {
            animate(
                initialValue = sheetOffset.floatValue,
                targetValue = minHeightPx,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessMediumLow
                )
            ) { value, _ ->
                sheetOffset.floatValue = value
            }
        }
    }
}
