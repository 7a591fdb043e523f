package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [state]'s sheet content while the sheet is up. Stand-in for the shared animated sheet
 * (`BottomSheetMenu`), which waits on its scrim's tap handler (a merged lambda still out).
 */
@Composable
fun BottomSheetHost(modifier: Modifier, state: CustomModuleDetailsState) {
    if (state.currentValue == SheetValue.Hidden) return
    Box(modifier) { state.content.value() }
}
