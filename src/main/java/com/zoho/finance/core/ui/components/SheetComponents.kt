package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** A field's label: the label colour unless one is given. */
@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_label_text_color),
    fontSize: TextUnit? = null,
) = AppText(text, modifier, textAlign, color, fontSize)

/** A progress spinner over the whole screen, on [backgroundColor]. */
@Composable
fun LoadingOverlay(backgroundColor: Color) {
    Box(Modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * A modal bottom sheet titled [title] on [containerColor] (its own state unless [sheetState] is
 * given; [skipPartiallyExpanded] opens it fully); a dismiss calls [onDismiss]. [showDragHandle]
 * and [titleIcon] as named.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetContainer(
    sheetState: SheetState?,
    title: String,
    skipPartiallyExpanded: Boolean,
    onDismiss: () -> Unit,
    showDragHandle: Boolean,
    containerColor: Color,
    titleIcon: Int?,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded),
        containerColor = containerColor,
        dragHandle = if (showDragHandle) ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }) else null,
    ) {
        titleIcon?.let { AppIcon(it, contentDescription = title) }
        AppText(title, Modifier.padding(dimensionResource(R.dimen.zf_core_15dp)))
        content()
    }
}
