/*
 * Shows a bottom sheet for picking one record from a paged lookup table, made of a search bar with
 * a field-selector dropdown, a row of column labels and a lazily loaded list of rows.
 * LookupEntityTableBottomSheet builds the sheet from the other composables. Header cells and row
 * cells share the same fixed width and padding, so each value sits under its label. Visibility,
 * options, the selected option and the search text are all read from CustomFieldState. Every user
 * action is sent out as a FieldSelectionEvent through one callback, and the only local state is
 * the dropdown's expanded flag.
 */
@file:JvmName("CreationScreenComposables")

package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.google.gson.JsonParser
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.core.ui.components.ActionItem
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.CustomEditText
import com.zoho.finance.core.ui.components.CustomMoreOptions
import com.zoho.finance.core.ui.components.MoreOptionItem
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.core.ui.components.standardEditTextColors
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import fieldselection.CustomFieldState
import fieldselection.FieldSelectionEvent
import app.ui.state.ExternalLookupItem

/**
 * Builds the title from selectedName when it is non-empty, for example "Vendor" is formatted into
 * the select-the-entity string. For null or "" it uses fallbackTitle, or an empty title when that
 * is also null.
 */
@Composable
fun LookupEntityTableBottomSheet(selectionState: CustomFieldState, lookupHeaders: List<ExternalLookupItem>, lookupItems: LazyPagingItems<LookupItem>, onFieldSelectionEvent: (FieldSelectionEvent) -> Unit) {
    // Nothing is composed while isVisible is false, so no sheet, search bar or list exists until
    // the state turns it on.
    if (!selectionState.isVisible) return
    val lookupFieldName = selectionState.selectedName
    val lookupEntityTitle = if (!lookupFieldName.isNullOrEmpty()) stringResource(id = R.string.zf_core_select_the_entity, lookupFieldName) else selectionState.fallbackTitle.orEmpty()
    // The lambda passed here sends LookupSheetDismiss, so closing the sheet is reported as an
    // event and isVisible is left to the receiver to change.
    AppBottomSheet(null, lookupEntityTitle, false, { onFieldSelectionEvent(FieldSelectionEvent.LookupSheetDismiss) }, false, colorResource(id = R.color.zf_core_white), null) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The search bar gets a bare Modifier, and its own weight(1f) text field fills the
            // rest of the bar.
            LookupTableSearchBar(Modifier, selectionState, onFieldSelectionEvent)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zf_core_16dp)))
            // header
            LookupEntityTableHeader(lookupHeaders)
            // A small fixed gap, followed by a divider that separates the column labels from the
            // scrolling rows.
            Spacer(modifier = Modifier.height(5.dp))
            HorizontalDivider(color = colorResource(id = R.color.zf_core_outlined_input_box_border_color))
            // weight(1f) gives the list the sheet's remaining height so it can scroll under the
            // fixed search bar and header. While the first page loads a spinner shows, and a failed load its message.
            val refresh = lookupItems.loadState.refresh
            // The checks run in order: Loading first, then Error, then an empty count, then the
            // list. A refresh that is still running therefore shows the spinner rather than "no
            // results", even while itemCount is 0. The error text comes from localizedMessage and
            // is blank when that is null.
            if (refresh is LoadState.Loading) Box(Modifier.fillMaxWidth().heightIn(min = dimensionResource(id = R.dimen.zf_core_250dp)), contentAlignment = Alignment.Center) { CircularProgressIndicator(Modifier.size(dimensionResource(id = R.dimen.zf_size_40dp)), color = colorResource(id = R.color.zf_core_primary_text)) }
            else if (refresh is LoadState.Error) Box(Modifier.fillMaxWidth().heightIn(min = dimensionResource(id = R.dimen.zf_core_250dp)), contentAlignment = Alignment.Center) { AppText(refresh.error.localizedMessage.orEmpty(), color = colorResource(id = R.color.zf_core_negative_actions_red), textAlign = TextAlign.Center) }
            else if (lookupItems.itemCount == 0) LookupTableNoResultsFound() else Box(modifier = Modifier.weight(1f)) {
                // Rows are addressed by index so that lookupItems[index] is what triggers Paging
                // to load nearby pages as the user scrolls.
                LazyColumn {
                    items(lookupItems.itemCount) { index ->
                        val item = lookupItems[index] ?: return@items
                        // A tap anywhere on the row sends OnLookupItemSelected with the whole
                        // LookupItem. A null item, which is a placeholder not yet loaded, returns
                        // before this point and draws nothing.
                        Row(
                            modifier = Modifier
                                .clickable { onFieldSelectionEvent(FieldSelectionEvent.OnLookupItemSelected(item)) }
                                .padding(vertical = dimensionResource(id = R.dimen.zf_core_8dp)),
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_core_16dp)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            LookupEntityTableRow(item, lookupHeaders)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One label cell is drawn for each header, in list order, using the same 130dp width and 12dp side
 * padding as LookupEntityTableRow so the columns line up. Labels are cut to one line, and a null
 * headerLabel shows as blank.
 */
@Composable
fun LookupEntityTableHeader(lookupHeaders: List<ExternalLookupItem>) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_core_16dp)), modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_core_8dp))) {
        lookupHeaders.forEach { header ->
            AppText(
                header.headerLabel.orEmpty(), modifier = Modifier
                    .width(dimensionResource(id = R.dimen.zf_core_130dp))
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_core_12dp),
                        vertical = 0.dp
                    ), color = colorResource(id = R.color.zf_core_edit_label_color), textAlign = TextAlign.Start, maxLines = 1
            )
        }
    }
}

/**
 * Draws one cell for each header by reading that header's columnKey out of the item's JSON text,
 * so the row's column order follows lookupHeaders and not the order of keys in the JSON.
 */
@Composable
fun LookupEntityTableRow(item: LookupItem, lookupHeaders: List<ExternalLookupItem>) {

    // Keyed on jsonString, so the parse reruns only when the text changes and not on every
    // recomposition. An empty string, malformed JSON, or valid JSON that is not an object (where
    // asJsonObject throws) all give null, and every cell then shows "-".
    val previesCustomField = remember(item.jsonString) {
        try {
            if (item.jsonString.isEmpty()) null else JsonParser.parseString(item.jsonString).asJsonObject
        } catch (_: Throwable) {
            null
        }
    }
    // Iterates over the headers rather than the JSON keys, so JSON fields with no matching header
    // are never shown.
    lookupHeaders.forEach { header ->
        val jsonElement = previesCustomField?.get(header.columnKey.orEmpty())
        // Primitives go through asString, so "ABC" shows without quotes and 12 shows as "12".
        // Objects and arrays fall back to their JSON text. A JSON null is not a primitive and
        // shows as "null", while a missing key gives a Kotlin null and shows "-".
        val stringElement = jsonElement?.let {
            if (it.isJsonPrimitive) {
                it.asString
            } else {
                it.toString()
            }
        } ?: "-"
        AppText(
            stringElement, modifier = Modifier
                .width(dimensionResource(id = R.dimen.zf_core_130dp))
                .padding(
                    horizontal = dimensionResource(id = R.dimen.zf_core_12dp),
                    vertical = 0.dp
                ),
            fontSize = fontDimensionResource(id = R.dimen.zf_core_text_15sp),
            color = colorResource(id = R.color.zf_core_value_text_color),
            textAlign = TextAlign.Start, maxLines = 1
        )
    }
}

/**
 * Uses the same 250dp minimum height as the loading and error boxes, so the sheet keeps a steady
 * height as it moves between these states.
 */
@Composable
fun LookupTableNoResultsFound() {
    Column(modifier = Modifier.fillMaxWidth().heightIn(min = dimensionResource(id = R.dimen.zf_core_250dp)).padding(dimensionResource(id = R.dimen.zf_size_18dp)), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) { AppText(text = stringResource(id = R.string.zf_core_no_results_found), color = colorResource(id = R.color.zf_core_edit_label_color), textAlign = TextAlign.Center, lineHeight = fontDimensionResource(id = R.dimen.zf_core_text_1sp)) }
}

/**
 * Combines a dropdown that picks which option to search by with a text field whose value and hint
 * come from selectionState. Every edit is sent out as an event instead of being kept locally.
 */
@Composable
fun LookupTableSearchBar(modifier: Modifier, selectionState: CustomFieldState, onFieldSelectionEvent: (FieldSelectionEvent) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps the open or closed state of the dropdown across configuration changes
    // such as rotation.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val moduleOptions = selectionState.options
    // Uses the option whose id equals selectedValue, or the first option if none matches. Options
    // must not be empty, because first() is the fallback.
    val selectedForSearch = moduleOptions.firstOrNull { it.id == selectionState.selectedValue } ?: moduleOptions.first()
    
    Row(
        modifier = modifier.clip(RoundedCornerShape(dimensionResource(id = R.dimen.zf_core_8dp)))
            .background(colorResource(id = R.color.zf_core_focused_container_color)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The selector and its menu share this TopStart box, so the menu opens anchored to the
        // selector's corner.
        Box(contentAlignment = Alignment.TopStart) { 
            // Only the left corners are rounded, to fit the outer bar's shape, and a tap toggles
            // the menu open or closed.
            Row(
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = dimensionResource(id = R.dimen.zf_core_8dp),
                            bottomStart = dimensionResource(id = R.dimen.zf_core_8dp)
                        )
                    )
                    .clickable { expanded.value = !expanded.value }
                    .padding(dimensionResource(id = R.dimen.zf_size_12dp)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_size_6dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(
                    text = selectedForSearch.label,
                    maxLines = 1,
                    color = colorResource(id = R.color.zf_core_primary_text),
                    style = MaterialTheme.typography.titleSmall,
                )
                AppIcon(
                    R.drawable.ic_zf_filter_down_arrow,
                    modifier = Modifier.size(
                        width = dimensionResource(id = R.dimen.zf_core_10dp),
                        height = dimensionResource(id = R.dimen.zf_core_5dp)
                    ),
                    contentDescription = stringResource(id = R.string.zf_core_expand)
                )
            }

            // Each menu entry sends Select with its option. The menu is offset 5dp downward, and
            // dismissing it only clears expanded.
            CustomMoreOptions(
                ActionItem(actionItems = moduleOptions.map { option -> MoreOptionItem(content = { AppText(text = option.label) }, onClick = { onFieldSelectionEvent(FieldSelectionEvent.Select(option)) }) }, show = expanded.value, offset = DpOffset(x = 0.dp, y = dimensionResource(id = R.dimen.zf_core_5dp)), onDismiss = { expanded.value = false })
            )
        }
        // A thin 1dp by 24dp bar that visually separates the selector from the text field.
        Box(modifier = Modifier.size(width = dimensionResource(id = R.dimen.zf_core_1dp), height = dimensionResource(id = R.dimen.zf_size_24dp)).background(color = colorResource(id = R.color.zf_core_outlined_input_box_border_color)))
        // The field shows selectionState.placeholder as its value, and each keystroke only sends
        // OnSearchChange, so the text changes only when the state is updated in response. The hint
        // falls back to the search string when searchQuery is null. The IME search key hides the
        // keyboard first and then sends Search. The indicator colours match the container colour,
        // so no underline is visible.
        CustomEditText(
            modifier = Modifier.weight(1f),
            hint = selectionState.searchQuery ?: stringResource(id = R.string.zf_core_search),
            maxLines = 1,
            // the trailing clear action is shown only while there is search text
            trailingIcon = selectionState.placeholder.takeIf(String::isNotBlank)?.let { { IconButton(onClick = { onFieldSelectionEvent(FieldSelectionEvent.ClearSearch) }) { Icon(Icons.Filled.Close, contentDescription = null) } } },
            colors = standardEditTextColors().copy(
                focusedContainerColor = colorResource(id = R.color.zf_core_focused_container_color),
                unfocusedContainerColor = colorResource(id = R.color.zf_core_focused_container_color),
                focusedIndicatorColor = colorResource(id = R.color.zf_core_focused_container_color),
                unfocusedIndicatorColor = colorResource(id = R.color.zf_core_focused_container_color)
            ),
            value = selectionState.placeholder,
            imeAction = ImeAction.Search,
            keyboardActions = KeyboardActions(onSearch = {
                keyboardController?.hide()
                onFieldSelectionEvent(FieldSelectionEvent.Search)
            }),
            onValueChange = { onFieldSelectionEvent(FieldSelectionEvent.OnSearchChange(it)) },
            contentPadding = PaddingValues(dimensionResource(id = R.dimen.zf_size_10dp), dimensionResource(id = R.dimen.zf_size_10dp))
        )
    }
}
