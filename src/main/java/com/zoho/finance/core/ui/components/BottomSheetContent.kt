/*
 * Builds the body of a bottom sheet as a composable lambda over ColumnScope. When a title is set,
 * it draws a title row whose close action is a SheetDismissHandler that hides the sheet before
 * calling onDismiss. The caller's content is drawn below the title.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    val title: String?,
    val titleSize: TextUnit,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val content: @Composable () -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        if (title != null) {
            // Keyed on scope, sheetState and onDismiss, so recompositions reuse one handler until
            // any of these changes.
            val dismissHandler = remember(scope, sheetState, onDismiss) {
                SheetDismissHandler(sheetState, onDismiss, scope)
            }
            ContainerTitle(title, null, titleSize, Color.Unspecified, dismissHandler)
        }
        // Content is drawn whether or not a title was given.
        content()
    }
}
