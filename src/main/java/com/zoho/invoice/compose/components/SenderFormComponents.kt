package com.zoho.invoice.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.border
import com.zoho.erp.manufacturing.R

// The sender e-mail forms' fields, sheet and dialog, in the forms their screens call them.

/** The colours of the forms' text fields. */
@Composable
fun inputTextFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors()

/**
 * A value chosen from a sheet: its label, the chosen value or the hint, a clear action while a
 * value is set and the end icon that opens the chooser; the error shows under it.
 */
@Composable
fun DropdownSelectionField(
    text: String,
    paddingValues: PaddingValues,
    value: String,
    hintText: String,
    isMandatory: Boolean,
    errorMessage: String?,
    textStyle: TextStyle,
    shape: Shape,
    onClearClick: () -> Unit,
    onEndIconClick: () -> Unit,
) {
    Column {
        Row {
            Text(text = text, color = colorResource(if (isMandatory) R.color.zb_negative_actions_red else R.color.zb_primary_text))
            if (isMandatory) Text(text = "*", color = colorResource(R.color.zb_negative_actions_red))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(OutlinedTextFieldDefaults.UnfocusedBorderThickness, colorResource(R.color.zb_new_edit_text_box_color), shape)
                .clickable(onClick = onEndIconClick)
                .padding(paddingValues),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value.ifEmpty { hintText },
                modifier = Modifier.weight(1f),
                style = if (value.isEmpty()) textStyle.copy(color = colorResource(R.color.zb_secondary_text)) else textStyle,
            )
            if (value.isNotEmpty()) {
                IconButton(onClick = onClearClick) { Icon(Icons.Filled.Clear, contentDescription = null) }
            }
            IconButton(onClick = onEndIconClick) { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
        }
        if (!errorMessage.isNullOrEmpty()) Text(text = errorMessage, color = colorResource(R.color.zb_negative_actions_red))
    }
}

/**
 * An alert with its title in a colour, an optional icon, the message and two buttons; dismissing
 * it (back, a tap outside, or the secondary button after its own listener) calls onDismissRequest.
 */
@Composable
fun BaseAlertDialogBox(
    title: String,
    titleTextColor: Color,
    message: String,
    content: (@Composable () -> Unit)? = null,
    btnPrimaryOnClickListener: () -> Unit,
    btnPrimaryText: String,
    btnSecondaryText: String,
    btnSecondaryOnClickListener: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = content,
        title = { Text(title, color = titleTextColor, fontWeight = FontWeight.SemiBold) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = btnPrimaryOnClickListener) { Text(btnPrimaryText) } },
        dismissButton = { TextButton(onClick = { btnSecondaryOnClickListener(); onDismissRequest() }) { Text(btnSecondaryText) } },
    )
}

/**
 * The forms' modal sheet: a title (sheetTitle, or header), large when asked; a full-height sheet
 * fills the screen, and a sheet that is not draggable has no handle. Dismissing calls onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomBottomSheet(
    onDismissRequest: () -> Unit,
    sheetTitle: String? = null,
    header: String? = null,
    skipPartiallyExpanded: Boolean = true,
    isLargeTitle: Boolean = false,
    isFullHeightSheet: Boolean = false,
    isDraggable: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded || isFullHeightSheet),
        containerColor = colorResource(R.color.zb_white),
        sheetGesturesEnabled = isDraggable,
        dragHandle = if (isDraggable) ({ BottomSheetDefaults.DragHandle() }) else null,
    ) {
        Column(modifier = if (isFullHeightSheet) Modifier.fillMaxHeight() else Modifier) {
            (sheetTitle ?: header)?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_15dp)),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = if (isLargeTitle) 20.sp else 16.sp,
                )
            }
            content()
        }
    }
}
