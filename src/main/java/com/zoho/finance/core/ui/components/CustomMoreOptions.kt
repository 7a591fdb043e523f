package com.zoho.finance.core.ui.components

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpOffset

/** One option of a more-options menu: what it shows and what it does. */
class MoreOptionItem(val content: @Composable () -> Unit, val onClick: () -> Unit)

/** A more-options menu: its options, whether it is open, where it opens, and what closes it. */
class ActionItem(val actionItems: List<MoreOptionItem>, val show: Boolean, val offset: DpOffset, val onDismiss: () -> Unit)

/** The menu of [actionItem]: the first commit's `CustomMoreOptionMenu` (CommonMoreOptionsKt.kt). */
@Composable
fun CustomMoreOptions(actionItem: ActionItem) = CustomMoreOptionMenu(actionItem)

/** The options of [actionItem]'s menu; a picked option runs, then the menu closes. */
@Composable
fun AttachmentPreView(actionItem: ActionItem) {
    actionItem.actionItems.forEach { item ->
        DropdownMenuItem(text = item.content, onClick = {
            item.onClick()
            actionItem.onDismiss()
        })
    }
}
