package components

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Back on a shown sheet: a sheet pulled above half height springs back to it, any other hides. */
class BottomSheetBackHandler(
    private val halfHeightPx: Float,
    private val state: BottomSheetState2,
    private val scope: CoroutineScope,
    private val sheetOffset: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        if (sheetOffset.floatValue < halfHeightPx) scope.launch { expandBottomSheetToHalf(halfHeightPx, sheetOffset) }
        else state.hide()
    }
}
