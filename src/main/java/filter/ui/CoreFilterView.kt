/*
 * Renders a filter bar. Depending on the display mode in FilterUIState, it shows either a
 * scrolling row of filter chips or a single filter chip, and either one is followed by a sort
 * button when a sort state exists. CoreFilterView owns the short-lived UI state: which filter was
 * tapped, and whether the option dialog or the sort menu is open. Both layouts report taps as
 * 1-based filter positions, which CoreFilterView turns back into list positions to open
 * ConfirmationDialog for that filter. The option picked there is forwarded to onFilterSelected.
 * Sort taps only open SortOptions, which is handed onSortSelected.
 */
package filter.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppLabel
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.filter.CoreFilterDisplayMode
import filteroption.FilterOption
import sortsheet.SortOption
import sortsheet.SortOptions
import sortsheet.SortState

/**
 * The caller supplies the data and the callbacks, while the dialog and menu flags live here in
 * remembered state. They survive recomposition but reset when this composable leaves the
 * composition. The identifier argument of onFilterSelected is passed as null from this composable.
 */
@Composable
fun CoreFilterView(
    modifier: Modifier = Modifier,
    filterUIState: FilterUIState,
    onFilterSelected: (CardContentData, FilterOption, FilterActionIdentifier?) -> Unit,
    onFilterRemoved: (Int) -> Unit = {},
    onSortSelected: (SortOption, FilterActionIdentifier?) -> Unit
) {
    val filterState = filterUIState.filters
    val sortState = filterUIState.sortState
    // -1 means no filter is chosen. It maps to list position -2 below, and getOrNull returns null
    // for that, so no dialog can appear for it.
    var selectedFilterIndex = remember {
        mutableIntStateOf(-1)
    }
    var showFilterDialog = remember {
        mutableStateOf(false)
    }
    var showSortMenu = remember {
        mutableStateOf(false)
    }
    // Each branch builds its own click lambdas, remembered against the state holders, so the same
    // lambda instances are reused across recompositions.
    when (filterUIState.displayMode) {
        CoreFilterDisplayMode.MULTI_FILTER -> {
            // Only the multi-filter layout receives onFilterRemoved; the single layout has no
            // remove action.
            MultiFilterLayout(
                modifier = modifier,
                filterUIState = filterUIState,
                onFilterClick = remember(selectedFilterIndex, showFilterDialog) {
                    { index ->
                        selectedFilterIndex.intValue = index
                        showFilterDialog.value = true
                    }
                },
                onFilterRemoved = onFilterRemoved,
                onSortClick = remember(showSortMenu) {
                    { showSortMenu.value = true }
                }
            )
        }
        CoreFilterDisplayMode.SINGLE_FILTER -> {
            SingleFilterLayout(
                modifier = modifier,
                filterUIState = filterUIState,
                onFilterClick = remember(selectedFilterIndex, showFilterDialog) {
                    { index ->
                        selectedFilterIndex.intValue = index
                        showFilterDialog.value = true
                    }
                },
                onSortClick = remember(showSortMenu) {
                    { showSortMenu.value = true }
                }
            )
        }
    }

    if (showFilterDialog.value) {
        // Filter indices from the layouts are 1-based, so index n maps to list position n - 1.
        // An index outside the list yields null, so no dialog is shown for it.
        val filter = filterState.getOrNull(selectedFilterIndex.intValue - 1)
        if (filter != null) {
            ConfirmationDialog(
                filter,
                onDismiss = remember {
                    {
                        // Dismissing only hides the dialog. The index keeps its old value, which
                        // the next tap overwrites.
                        showFilterDialog.value = false
                    }
                },
                onClosed = remember(onFilterSelected) {
                    { filterOption ->
                        onFilterSelected.invoke(filter, filterOption, null)
                        // After a choice, the index returns to -1 and the flag is cleared, so the
                        // next recomposition shows no dialog.
                        selectedFilterIndex.intValue = -1
                        showFilterDialog.value = false
                    }
                })
        }
    }

    // The menu needs both the open flag and a sort state. If the sort state is null, nothing is
    // shown even when the flag is set.
    if (showSortMenu.value && sortState != null) {
        SortOptions(
            sortState.options,
            sortOption = sortState.sortOption,
            onSortChange = remember(onSortSelected) {
                // Keyed on onSortSelected, so a new callback from the caller replaces the
                // remembered one on recomposition.
                onSortSelected
            },
            onClosed = remember { { showSortMenu.value = false }},
        )
    }
}

/**
 * Lays out every filter as a chip in a horizontally scrolling list, with the sort button fixed at
 * the end when a sort state exists.
 */
@Composable
fun MultiFilterLayout(
    modifier: Modifier = Modifier,
    filterUIState: FilterUIState,
    onFilterClick: (Int) -> Unit,
    onFilterRemoved: (Int) -> Unit,
    onSortClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zf_core_10dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the list all the width left beside the sort button, so a long row of
        // chips scrolls instead of pushing the button out.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_12dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both callbacks get the chip's 1-based position. For example, the third chip (index
            // 2) reports 3, so onFilterRemoved callers also receive 1-based positions.
            itemsIndexed(filterUIState.filters) { index, content ->
                FilterChip(content, onClick = {
                    onFilterClick.invoke(index + 1)
                }, onRemove = {
                    onFilterRemoved.invoke(index + 1)
                })
            }
        }
        filterUIState.sortState?.let { sortState ->
            SortButton(sortState, onSortClick)
        }
    }
}

/**
 * Shows only the first filter; any later entries in the list are not drawn.
 */
@Composable
fun SingleFilterLayout(
    modifier: Modifier = Modifier,
    filterUIState: FilterUIState,
    onFilterClick: (Int) -> Unit,
    onSortClick: () -> Unit
) {
    // With an empty filter list this returns before drawing anything, so the sort button is hidden
    // as well.
    val filter = filterUIState.filters.firstOrNull() ?: return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zf_core_10dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets the chip shrink to its content but never grow past the
        // width left beside the sort button.
        SingleFilterChip(filter, modifier = Modifier.weight(1f, fill = false), onClick = remember(filter, onFilterClick) {
            {
                // Always reports position 1, which CoreFilterView maps to list entry 0, the same
                // filter drawn here.
                onFilterClick.invoke(1)
            }
        })
        filterUIState.sortState?.let { sortState ->
            SortButton(sortState, onSortClick)
        }
    }
}

/**
 * Draws a bordered, rounded chip holding the filter's label and a down arrow.
 */
@Composable
fun SingleFilterChip(
    label: CardContentData,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable, so the press ripple stays inside the rounded corners. Padding
    // comes after clickable, so the padded area is tappable too.
    Row(
        modifier = modifier.border(
            dimensionResource(R.dimen.zf_core_1dp),
            colorResource(R.color.zf_core_outlined_input_box_border_color),
            RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp))
        ).clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp))).clickable(onClick = onClick).padding(
            horizontal = dimensionResource(R.dimen.zf_core_16dp),
            vertical = dimensionResource(R.dimen.zf_core_8dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null label falls back to the zf_core_all string. maxLines 1 together with weight(fill
        // = false) keeps long labels to one line and leaves room for the arrow.
        AppText(
            text = label.label ?: stringResource(R.string.zf_core_all),
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = dimensionResource(R.dimen.zf_core_5dp)),
            color = colorResource(R.color.zf_core_filter_text_color),
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1
        )

        AppIcon(
            R.drawable.ic_zf_filter_down_arrow,
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.zf_core_10dp),
                height = dimensionResource(R.dimen.zf_core_5dp)
            ),
            contentDescription = stringResource(R.string.zf_core_expand),
        )
    }
}

/**
 * Builds a chip for the multi-filter row. It shows a filter caption followed by the label, then
 * either a remove icon or a down arrow, chosen by the selection flag.
 */
@Composable
fun FilterChip(label: CardContentData, onClick: () -> Unit, onRemove: () -> Unit) {
    // Read from the data on each composition; the chip changes only when the caller passes new
    // data.
    var isSelected = label.isSelected
    Row(
        modifier = Modifier.border(
            dimensionResource(R.dimen.zf_core_1dp),
            colorResource(R.color.zf_core_outlined_input_box_border_color),
            RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp))
        ).clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp))).clickable(onClick = onClick).padding(
            horizontal = dimensionResource(R.dimen.zf_core_16dp),
            vertical = dimensionResource(R.dimen.zf_core_8dp)
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppLabel(
                stringResource(R.string.zf_core_filter),
                color = colorResource(R.color.zf_core_placeholder_text_color)
            )
            // An unselected filter shows the zf_core_all text instead of its own label, so
            // label.label is only shown while isSelected is true.
            AppText(
                if (isSelected) ": "+label.label else ": "+stringResource(R.string.zf_core_all),
                modifier = Modifier.padding(
                    end = dimensionResource(R.dimen.zf_core_2dp)
                ),
                color = colorResource(R.color.zf_core_filter_text_color),
                style = MaterialTheme.typography.bodyLarge
            )
        }
        if (isSelected) {
            // The close icon has its own clickable, so a tap on it calls onRemove rather than the
            // chip's onClick.
            AppIcon(
                R.drawable.ic_zf_close_icon,
                colorFilter = ColorFilter.tint(
                    color = colorResource(R.color.zf_core_placeholder_text_color)
                ),
                modifier = Modifier.size(dimensionResource(R.dimen.zf_core_15dp)).clip(CircleShape).clickable(onClick = onRemove).padding(
                    top = dimensionResource(R.dimen.zf_core_1_5dp)
                ),
                contentDescription = stringResource(R.string.zf_core_remove)
            )
        } else {
            // Unselected chips have no remove action; a tap anywhere opens the filter dialog
            // through onClick.
            AppIcon(
                R.drawable.ic_zf_filter_down_arrow,
                modifier = Modifier.size(
                    width = dimensionResource(R.dimen.zf_core_10dp),
                    height = dimensionResource(R.dimen.zf_core_5dp)
                ).padding(
                    start = dimensionResource(R.dimen.zf_core_3dp),
                    top = dimensionResource(R.dimen.zf_core_1_5dp)
                ),
                contentDescription = stringResource(R.string.zf_core_expand),
            )
        }
    }
}

/**
 * Draws a small button that shows the current sort direction. Tapping it only calls onClick and
 * never changes the sort itself.
 */
@Composable
fun SortButton(sortState: SortState, onClick: () -> Unit) {
    // The start padding is applied before size and clickable, so the gap next to the filters lies
    // outside the clipped, tappable area.
    Row(
        modifier = Modifier
            .padding(start = dimensionResource(R.dimen.zf_core_10dp))
            .size(
                width = dimensionResource(R.dimen.zf_core_34dp),
                height = dimensionResource(R.dimen.zf_core_32dp)
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp)))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(R.dimen.zf_core_34dp),
                    height = dimensionResource(R.dimen.zf_core_35dp)
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp)))
                .border(
                    dimensionResource(R.dimen.zf_core_1dp), color = colorResource(R.color.zf_core_outlined_input_box_border_color),
                    RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp))
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only an order equal to "A" selects the ascending icon and description; every other
            // value falls back to descending.
            AppIcon(
                if (sortState.sortOption.order == "A") R.drawable.ic_zf_sort_asc else R.drawable.ic_zf_sort_desc,
                Modifier.size(dimensionResource(R.dimen.zf_core_20dp)),
                contentDescription = if (sortState.sortOption.order == "A") stringResource(R.string.zf_core_sort_by_ascending) else stringResource( R.string.zf_core_sort_by_descending )
            )
        }
    }
}
