/*
 * Lets a bottom sheet and a scrollable child share drag and fling gestures through one mutable
 * offset, where a larger value places the sheet lower, up to screenHeightPx. Upward movement goes
 * to the sheet first in onPreScroll until the offset reaches 0, then to the child; downward
 * movement reaches the sheet only in onPostScroll, after the child consumed none of it. When a
 * drag or fling ends, the sheet springs to 0 or halfHeightPx or is hidden, chosen by comparing the
 * offset with halfHeightPx. The flingSettled flag, reset at the start and end of every fling,
 * keeps that choice to once per gesture.
 */
package components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetNestedScrollConnection(
    private val sheetOffset: MutableFloatState,
    private val screenHeightPx: Float,
    private val sheetState: BottomSheetState2,
    private val halfHeightPx: Float,
    private val scope: CoroutineScope
) : NestedScrollConnection {
    /**
     * Set once a resting position has been picked for the current fling, so later fling frames and
     * onPostFling don't pick again.
     */
    private var flingSettled = false

    override fun onPostScroll(
        consumed: androidx.compose.ui.geometry.Offset,
        available: androidx.compose.ui.geometry.Offset,
        source: NestedScrollSource
    ): androidx.compose.ui.geometry.Offset {
        // Drag, not fling: the child is already at its edge, so the downward delta moves the sheet
        // instead.
        if (
            (available.y > 0) &&
            consumed.y == 0f &&
            source != NestedScrollSource.Fling
        ) {
            val prev = sheetOffset.floatValue
            var next = sheetOffset.floatValue + available.y
            // Clamp so the sheet never goes below screenHeightPx.
            if (next > screenHeightPx) next = screenHeightPx
            sheetOffset.floatValue = next
            // Report only what was applied: with the offset at 1900 of 2000 and 300 available, 100
            // is consumed and 200 is left over.
            val dy = sheetOffset.floatValue - prev
            return androidx.compose.ui.geometry.Offset(0f, dy)
        }
        // On a downward fling, snap to the nearest resting position with a spring, once per fling
        if (available.y > 0 && consumed.y == 0f && source == NestedScrollSource.Fling && !flingSettled) {
            flingSettled = true
            if (sheetState.canDismiss.value) {
                // With halfHeightPx 800, an offset below 400 goes to 0, one from 400 to just under
                // 800 goes to 800, and 800 or more calls hide.
                if (sheetOffset.floatValue < halfHeightPx / 2) {
                    scope.launch { animate(
                        initialValue = sheetOffset.floatValue,
                        targetValue = 0f,
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessMediumLow
                        )
                    ) { value, _ -> sheetOffset.floatValue = value } }
                } else if (sheetOffset.floatValue < halfHeightPx) {
                    scope.launch { animate(
                        initialValue = sheetOffset.floatValue,
                        targetValue = halfHeightPx,
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioNoBouncy,
                            stiffness = Spring.StiffnessMediumLow
                        )
                    ) { value, _ -> sheetOffset.floatValue = value } }
                } else {
                    sheetState.hide()
                }
                // Fling deltas are left unconsumed, because the launched spring drives the offset
                // on its own.
                return Offset.Zero
            } else {
                // Without dismissal the sheet can only rest at 0 or halfHeightPx, so an offset of
                // 1200 springs back to 800.
                springTo(if (sheetOffset.floatValue < halfHeightPx / 2) 0f else halfHeightPx)
                return androidx.compose.ui.geometry.Offset.Zero
            }
        }
        return androidx.compose.ui.geometry.Offset.Zero
    }
    override fun onPreScroll(
        available: androidx.compose.ui.geometry.Offset,
        source: NestedScrollSource
    ): androidx.compose.ui.geometry.Offset {
        // Any upward delta, from drag or fling, is taken by the sheet before the child, clamped so
        // the offset stops at 0 and the remainder passes on to the child.
        if (available.y < 0) {
            val prev = sheetOffset.floatValue
            var next = sheetOffset.floatValue + available.y
            if (next < 0f) next = 0f
            sheetOffset.floatValue = next
            val dy = sheetOffset.floatValue - prev
            return androidx.compose.ui.geometry.Offset(0f, dy)
        }
        return androidx.compose.ui.geometry.Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // A fling cut short never reaches onPostFling, so each fling starts unsettled.
        flingSettled = false
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // A release without a downward fling settles the sheet at the nearest resting position.
        if (!flingSettled && sheetOffset.floatValue > 0f) {
            val offset = sheetOffset.floatValue
            if (offset < halfHeightPx / 2) {
                springTo(0f)
            } else if (offset <= halfHeightPx || !sheetState.canDismiss.value) {
                springTo(halfHeightPx)
            } else {
                sheetState.hide()
            }
        }
        // Cleared for the next gesture, whichever branch ran.
        flingSettled = false
        return Velocity.Zero
    }

    /**
     * Launches the spring in scope and returns at once, so it can be called from the
     * non-suspending onPostScroll; each frame writes the offset.
     */
    private fun springTo(target: Float) {
        scope.launch { animate(
            initialValue = sheetOffset.floatValue,
            targetValue = target,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow
            )
        ) { value, _ -> sheetOffset.floatValue = value } }
    }
}
