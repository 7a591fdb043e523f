package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The record screen's name for the sheet state. */
typealias CustomModuleDetailsState = BottomSheetState2

/** Shows [state]'s sheet content (a sheet of its own) while it is shown. */
@Composable
fun BottomSheetHost(modifier: Modifier, state: CustomModuleDetailsState) {
    if (state.currentValue == SheetValue.Hidden) return
    Box(modifier) { state.content.value() }
}
