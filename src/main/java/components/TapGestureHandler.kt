package components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
  private val state: BottomSheetState2) : PointerInputEventHandler {
  /**
   * Runs while attached: a tap on the scrim collapses an expanded sheet (i1_2's case 11, whose
   * file waits on other screens' members).
   */
  override suspend fun PointerInputScope.invoke() {
    detectTapGestures(onTap = { if (state.expanded.value) state.collapse() })
  }
}
