/*
 * Shows a modal bottom sheet and builds its body once per set of inputs. The sheet state and
 * coroutine scope made here go to BottomSheetContent together with onDismiss, so the title row's
 * close can animate this same state shut before dismissing. The file-wide opt-in covers the
 * experimental sheet APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zoho.finance.core.ui.components

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * A modal sheet with an optional title row (whose close button hides the sheet, then calls
 * onDismiss) above the content.
 */
@Composable
fun AppBottomSheet(
    modifier: Modifier?,
    title: String?,
    skipPartiallyExpanded: Boolean,
    onDismiss: () -> Unit,
    showDragHandle: Boolean,
    containerColor: Color,
    titleSize: TextUnit?,
    content: @Composable () -> Unit
) {
    // True gives the sheet no half-open stop, so it opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    val scope = rememberCoroutineScope()
    // The body is rebuilt only when one of these keys changes; otherwise the same body is reused.
    val sheetContent = remember(title, titleSize, scope, sheetState, onDismiss, content) {
        // A null titleSize becomes Unspecified, so the title falls back to its style's size.
        BottomSheetContent(title, titleSize ?: TextUnit.Unspecified, scope, sheetState, onDismiss, content)
    }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null
    ) { sheetContent(this) }
}
