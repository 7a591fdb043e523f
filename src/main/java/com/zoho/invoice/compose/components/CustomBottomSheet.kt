/*
 * Shows modal bottom sheets: the first overload wraps ModalBottomSheet with a sheet state it
 * remembers itself, an optional drag handle and a title row drawn only for a non-empty title. The
 * second overload maps a header title and a back callback onto the first. BottomSheetContent is a
 * padded column with a title above the content, for use inside a sheet's body.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R

/**
 * The app's modal sheet: an optional title row with its actions, then the content. Dismissing
 * (drag down, tap outside, back) calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("CustomBottomSheet")
@Composable
fun CustomBottomSheet(
    modifier: Modifier = Modifier,
    title: String? = null,
    showDragHandle: Boolean = true,
    onDismiss: () -> Unit,
    skipPartiallyExpanded: Boolean = true,
    containerColor: Color = colorResource(R.color.zb_white),
    contentColor: Color = colorResource(R.color.zb_primary_text),
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable ColumnScope.() -> Unit,
    actions: @Composable () -> Unit = {},
) {
    // The state is remembered here, so it lasts as long as this call stays in composition; with
    // skipPartiallyExpanded true, the default, the sheet opens straight to full height rather than
    // stopping halfway.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        containerColor = containerColor,
        contentColor = contentColor,
        dragHandle = if (showDragHandle) ({ BottomSheetDefaults.DragHandle() }) else null,
        contentWindowInsets = { windowInsets },
    ) {
        // Null and empty titles both skip the whole row, so actions are never drawn without a
        // title; with title = "" and a close action, only the content shows.
        if (!title.isNullOrEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_15dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the title the remaining width and pushes the actions to the end
                // of the row.
                Text(text = title, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                actions()
            }
        }
        // Content runs in the sheet's ColumnScope, below the title row when there is one.
        content()
    }
}

/** The form of the add-currency sheets: a header title, and back closes the sheet. */
@Composable
fun CustomBottomSheet(
    headerTitle: String,
    onBackButtonClick: () -> Unit,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable () -> Unit,
) {
    // Back and every other dismissal both reach onBackButtonClick; the drag handle, colours and
    // full-height opening come from the first overload's defaults.
    CustomBottomSheet(title = headerTitle, onDismiss = onBackButtonClick, windowInsets = windowInsets, content = { content() })
}

/** A sheet's body: its title in titleColor above the content. */
@JvmName("BottomSheetContent")
@Composable
fun BottomSheetContent(title: String, titleColor: Color, content: @Composable ColumnScope.() -> Unit) {
    // This padding wraps the title and content alike and is separate from the sheet's own title
    // row, so passing a title to both draws it twice.
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_16dp))) {
        Text(text = title, color = titleColor, fontWeight = FontWeight.SemiBold)
        content()
    }
}
