/*
 * Sends taps on the bottom sheet scrim to a callback built from the sheet state.
 */
package components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.i1_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
  private val state: BottomSheetState2) : PointerInputEventHandler {
  @Suppress("UNCHECKED_CAST")
  override suspend fun PointerInputScope.invoke() {
    // The callback from i1_2 with the state and 11 is cast to a tap handler.
    detectTapGestures(onTap = i1_2(state, 11) as (Offset) -> Unit)
  }
}
