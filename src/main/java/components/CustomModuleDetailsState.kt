package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows [state]'s sheet content while the sheet is up. Stand-in for the shared animated sheet
 * (`BottomSheetMenu`): the record's sheets close and run their picks themselves, while its scrim
 * and Back only hide the sheet and would leave the view model's dialog state set.
 */
@Composable
fun BottomSheetHost(modifier: Modifier, state: CustomModuleDetailsState) {
    if (state.currentValue == SheetValue.Hidden) return
    Box(modifier) { state.content.value() }
}
