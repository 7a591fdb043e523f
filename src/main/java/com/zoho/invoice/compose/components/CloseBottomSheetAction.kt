/*
 * Returns a handler that launches a coroutine on each call; onDismiss runs only after hide()
 * returns, so it is skipped if that coroutine is cancelled first.
 */
package com.zoho.invoice.compose.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet, then notifies the caller.
@OptIn(ExperimentalMaterial3Api::class)
internal fun CloseBottomSheetAction(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
): () -> Unit = {
    scope.launch {
        sheetState.hide()
        onDismiss()
    }
}
