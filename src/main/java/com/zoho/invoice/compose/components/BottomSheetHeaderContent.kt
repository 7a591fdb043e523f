/*
 * Picks the header drawn at the top of a bottom sheet. A caller-supplied slot wins outright;
 * otherwise a close action is built and handed to the full-screen or default header layout.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

// Uses the caller's header when given, otherwise a default header that closes the sheet.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun BoxScope.BottomSheetHeaderContent(
    content: (@Composable BoxScope.() -> Unit)?,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    fullScreen: Boolean,
) {
    if (content != null) {
        content()
    } else {
        // Keyed on all three inputs, so the close lambda is rebuilt only when the scope, sheet
        // state or callback changes.
        val closeBottomSheet = remember(scope, sheetState, onDismiss) {
            CloseBottomSheetAction(sheetState, onDismiss, scope)
        }
        if (fullScreen) {
            FullScreenSheetHeaderActions(closeBottomSheet)
        } else {
            DefaultSheetHeaderActions(closeBottomSheet)
        }
    }
}
