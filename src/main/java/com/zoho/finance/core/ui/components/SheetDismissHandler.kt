/*
 * A callable that hides a bottom sheet and then runs the dismiss callback, inside a coroutine
 * launched in the given scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zoho.finance.core.ui.components

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissHandler(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Hide the sheet, then notify the caller
        scope.launch {
            sheetState.hide()
            // Runs only after hide() returns, so if the coroutine is cancelled first, onDismiss is
            // skipped.
            onDismiss()
        }
    }
}
