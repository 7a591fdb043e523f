package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * A bottom sheet that lists items to pick one (SheetContentLambda restarts it): its title, the
 * items (each drawn by content, keyed and matched against selection by labelSelector), or
 * emptyMessage when there are none.
 */
@Composable
fun SelectionBottomSheet(
    title: String,
    items: ArrayList<Any>,
    labelSelector: (Any) -> Any,
    emptyMessage: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    selection: Any?,
    contentPadding: PaddingValues,
    content: @Composable (Any) -> Unit,
) {
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        SelectionBottomSheetContent(title, onDismiss, items, selection, contentPadding, labelSelector, content, remember { FocusRequester() }, emptyMessage)
    }
}
