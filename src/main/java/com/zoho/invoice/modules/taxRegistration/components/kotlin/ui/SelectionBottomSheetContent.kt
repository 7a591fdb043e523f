/*
 * Renders a selection sheet body: a header toolbar, then either an empty-state message or a lazily
 * built option list that starts scrolled to the current selection. Options are untyped.
 * labelSelector maps each option to the value used to find the selection and, through
 * SelectionListContent, as the list item key, while itemContent draws each row.
 */
package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppText

/**
 * Declared on ColumnScope, so it can only be called from inside a Column.
 */
@Composable
fun ColumnScope.SelectionBottomSheetContent(
    title: String,
    onDismiss: () -> Unit,
    options: List<Any>,
    selectedValue: Any?,
    contentPadding: PaddingValues,
    labelSelector: (Any) -> Any,
    itemContent: @Composable (Any) -> Unit,
    requester: FocusRequester,
    emptyMessage: String
) {
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Header
        FullscreenToolbar(
            title,
            onDismiss,
            null,
            false
        )
        // Options list
        if (options.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                AppText(
                    text = emptyMessage,
                    color = colorResource(id = R.color.zb_comp_disabled_field_text_color),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize
                )
            }
        } else {
            // Scroll to the selected option; -1 when nothing is selected
            val listState = rememberLazyListState()
            val selectedIndex = if (selectedValue != null) {
                // selectedValue is compared with each option's label, not the option itself. With
                // labels [a, b, c] and selectedValue b this gives 1, and an unmatched value gives
                // -1, the same as no selection.
                options.indexOfFirst { labelSelector(it) == selectedValue }
            } else {
                -1
            }
            // Keyed on the index, so the scroll runs on first composition and again only when the
            // selection's position changes, not on every recomposition.
            LaunchedEffect(selectedIndex) {
                if (selectedIndex >= 0) {
                    listState.scrollToItem(selectedIndex)
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = contentPadding,
                content = remember(options, labelSelector, itemContent) {
                    // Remembered so the content object is rebuilt only when options, labelSelector
                    // or itemContent differ from the previous composition.
                    SelectionListContent(options, labelSelector, itemContent)
                }
            )
        }
    }
}
