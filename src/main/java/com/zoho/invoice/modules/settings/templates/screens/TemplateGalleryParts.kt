package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryState
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalContext
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ZITopBottomBar

/** The gallery's top bar: its back arrow runs onBackPress. */
@Composable
fun TemplatesGalleryTopBar(onBackPress: () -> Unit) =
    ZITopBottomBar(LocalContext.current.getString(R.string.zohoinvoice_android_choose_template), androidx.compose.ui.graphics.Color.White, null, onBackPress)

/**
 * A horizontal swipe on the gallery's preview card: to the left the design after the selected
 * one (selectedIndex), to the right the one before it.
 */
class TemplatePointerHandler(
    private val selectedIndex: Long,
    private val onMove: (Int) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var totalDrag = 0f
        detectHorizontalDragGestures(
            onDragEnd = {
                if (totalDrag != 0f) onMove(selectedIndex.toInt() + if (totalDrag < 0) 1 else -1)
                totalDrag = 0f
            },
        ) { change, dragAmount ->
            change.consume()
            totalDrag += dragAmount
        }
    }
}

/** Scrolls the gallery's row to the selected design. */
suspend fun scrollToSelectedTemplate(listState: LazyListState, uiState: TemplatesGalleryState) {
    if (uiState.selectedIndex in uiState.templates.indices) listState.animateScrollToItem(uiState.selectedIndex)
}
