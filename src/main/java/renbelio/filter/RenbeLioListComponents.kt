/*
 * Builds the Compose pieces of a list screen's top area: a header with organisation name, title
 * and round icon buttons, and a horizontally scrolling row of filter pills for work centre and
 * status. Each pill is a RenbeLioFilterSelector that keeps its own open/closed flag and search
 * text, narrows the options by that text, and shows them in a sheet through
 * RenbeLioFilterBottomSheet. Each option there is a RenbeLioBottomSheetListItem. Tapping an option
 * passes the value to the FilterItem's onSelected callback and then closes the sheet, so the
 * chosen value is held by the caller and comes back in as the pill's selected value.
 */
@file:JvmName("RenbeLioListComponents")

package renbelio.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.LocalRenbeLioColors

import app.ui.composables.RenbeLioFilterBottomSheetContent

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.sectionContainer

import renbelio.model.JobCardMapper
import renbelio.model.WorkCenterUiModel

@Composable
fun RenbeLioBottomSheetListItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The same rounded shape is used for clipping and for the selection border, so the click
    // ripple and the border share one outline.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))

    // Unselected rows get the empty Modifier, so the `then` below adds nothing and no border is
    // drawn.
    val selectionModifier = if (selected) {
        Modifier.border(
            dimensionResource(R.dimen.zf_core_1dp),
            LocalRenbeLioColors.current.renbeLioSelectedBorder,
            shape
        )
    } else {
        Modifier
    }

    // Modifier order matters: clip comes before clickable so the ripple stays inside the rounded
    // corners, and padding comes after clickable so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .then(selectionModifier)
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_12dp),
                vertical = dimensionResource(R.dimen.zf_size_12dp)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the title take all the free width, which pushes the tick icon to the end
        // of the row.
        AppText(
            text = title,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primary,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize
        )
        if (selected) {
            AppIcon(
                drawableRes = R.drawable.ic_renbelio_tick_filled,
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_20dp))
            )
        }
    }
}

@Composable
fun RenbeLioFilterBottomSheet(
    filterItem: FilterItem,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The search field's hint comes from the filter item and the search text belongs to the
    // caller. The trailing block supplies the option list shown under the field.
    RenbeLioFilterBottomSheetContent(
        hintRes = filterItem.searchHintRes,
        searchText = searchQuery,
        onSearchTextChange = onSearchChange
    ) {
        when (filterItem) {
            is FilterItem.WorkCenter -> {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Items are keyed by work centre id, and LazyColumn needs unique keys, so two
                    // work centres with the same id would fail here. A null selection matches no
                    // row, so nothing is ticked.
                    items(filterItem.workCenters, key = { it.id }) { wc ->
                        RenbeLioBottomSheetListItem(
                            title = wc.name,
                            selected = filterItem.selected?.id == wc.id,
                            onClick = {
                                filterItem.onSelected(wc)
                                onDismiss()
                            }
                        )
                    }
                }
            }
            is FilterItem.Status -> {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each status string is its own key, so the list must not hold the same status
                    // twice. The row label is the string resource that JobCardMapper maps that
                    // status to.
                    items(filterItem.statuses, key = { it }) { status ->
                        RenbeLioBottomSheetListItem(
                            title = stringResource(JobCardMapper.getStatusLabelRes(status)),
                            selected = filterItem.selected == status,
                            onClick = {
                                filterItem.onSelected(status)
                                onDismiss()
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun RenbeLioFilterPill(
    label: String,
    onClick: () -> Unit
) {
    // The corner radius equals the pill height of 22dp, which gives fully rounded ends. The
    // background and the border use the same shape so they line up.
    Box(
        modifier = Modifier
            .height(dimensionResource(R.dimen.zf_size_22dp))
            .background(
                color = LocalRenbeLioColors.current.renbeLioPrimaryCardBg,
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_22dp))
            )
            .border(
                width = dimensionResource(R.dimen.zf_core_1dp),
                color = LocalRenbeLioColors.current.renbeLioPrimaryCardBorder,
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_22dp))
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_16dp),
                vertical = dimensionResource(R.dimen.zf_size_8dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_8dp))
        ) {
            AppText(
                text = label,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.primary,
                fontSize = MaterialTheme.typography.bodyLarge.fontSize
            )
            AppIcon(
                drawableRes = R.drawable.ic_renbelio_dropdown_arrow,
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
            )
        }
    }
}

@Composable
fun RenbeLioFilterRow(
    selectedWorkCenter: WorkCenterUiModel?,
    selectedStatus: String?,
    workCenters: List<WorkCenterUiModel>,
    onWorkCenterSelected: (WorkCenterUiModel) -> Unit,
    onStatusSelected: (String) -> Unit
) {
    // Horizontal scroll lets the pills scroll sideways when they are wider than the screen instead
    // of being squeezed.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp))
    ) {
        RenbeLioFilterSelector(
            filterItem = FilterItem.WorkCenter(
                selected = selectedWorkCenter,
                workCenters = workCenters,
                onSelected = onWorkCenterSelected
            )
        )
        // The status list passed here is empty because RenbeLioFilterSelector builds the status
        // options from JobCardMapper.statusFilters and ignores this list.
        RenbeLioFilterSelector(
            filterItem = FilterItem.Status(
                selected = selectedStatus,
                statuses = emptyList(),
                onSelected = onStatusSelected
            )
        )
    }
}

@Composable
fun RenbeLioFilterSelector(
    modifier: Modifier = Modifier,
    filterItem: FilterItem
) {
    // Each selector instance keeps its own open state and search text. rememberSaveable keeps both
    // across configuration changes.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    var searchText by rememberSaveable { mutableStateOf("") }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With no work centre selected the pill shows "-". For status, the selected value goes
        // straight to JobCardMapper for its label resource.
        val label = when(filterItem) {
            is FilterItem.WorkCenter -> filterItem.selected?.name ?: "-"
            is FilterItem.Status -> stringResource(JobCardMapper.getStatusLabelRes(filterItem.selected))
        }

        // Tapping the pill toggles the sheet, so a second tap closes it again.
        RenbeLioFilterPill(
            label = label,
            onClick = { isExpanded = !isExpanded }
        )

        // Only the options whose label matches the search text are offered in the sheet
        val filteredItem = when (filterItem) {
            is FilterItem.WorkCenter -> {
                // The filtered list is recomputed only when the source list or the search text
                // changes. An empty search keeps every item, since every name contains "". For
                // example, "ass" keeps "Assembly" because case is ignored.
                val filteredList = remember(filterItem.workCenters, searchText) {
                    filterItem.workCenters.filter { it.name.contains(searchText, ignoreCase = true) }
                }
                // A new WorkCenter item carries over the original selection and callback, so only
                // the visible options are narrowed. A selected centre that is filtered out stays
                // selected.
                FilterItem.WorkCenter(filterItem.selected, filteredList, filterItem.onSelected)
            }
            is FilterItem.Status -> {
                // This is not wrapped in remember because stringResource is a composable call and
                // cannot run inside remember's calculation. Matching is against the localised
                // label, not the raw status string.
                val filteredList = JobCardMapper.statusFilters.filter {
                    stringResource(JobCardMapper.getStatusLabelRes(it)).contains(searchText, ignoreCase = true)
                }
                FilterItem.Status(filterItem.selected, filteredList, filterItem.onSelected)
            }
        }

        // The container is composed only while expanded. Its title comes from the unfiltered
        // filterItem, which has the same titleRes.
        if (isExpanded) {
            // The sheet gets the filtered item, and every keystroke updates searchText, which in
            // turn reruns the filtering above. The onOpen callback closes the sheet and clears the
            // search, so the next opening starts with the full list.
            sectionContainer(
                title = stringResource(filterItem.titleRes),
                showInSheet = false,
                isInSheet = false,
                content = {
                    RenbeLioFilterBottomSheet(
                        filterItem = filteredItem,
                        searchQuery = searchText,
                        onSearchChange = { searchText = it },
                        onDismiss = { isExpanded = false }
                    )
                },
                containerColor = LocalRenbeLioColors.current.renbeLioBottomSheetHeader,
                onOpen = {
                    isExpanded = false
                    searchText = ""
                }
            )
        }
    }
}

/**
 * iconSize is a dimension resource id, such as R.dimen.zf_size_18dp, not a dp value. It is turned
 * into a size with dimensionResource.
 */
@Composable
fun RenbeLioHeaderButton(
    iconRes: Int,
    iconSize: Int,
    onClick: () -> Unit
) {
    // This is a fixed 44dp circle whose fill and border both use CircleShape, with the icon
    // centred and tinted with the theme's primary colour.
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.zf_core_44dp))
            .background(
                LocalRenbeLioColors.current.renbeLioPrimaryCardBg,
                CircleShape
            )
            .border(
                dimensionResource(R.dimen.zf_core_1dp),
                LocalRenbeLioColors.current.renbeLioPrimaryCardBorder,
                CircleShape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AppIcon(
            drawableRes = iconRes,
            modifier = Modifier.size(dimensionResource(iconSize)),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )
    }
}

@Composable
fun RenbeLioListHeader(
    orgName: String,
    onSearchClick: () -> Unit,
    onNotificationClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text column takes all width left over by the buttons, so a long organisation name
        // does not push the buttons off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_4dp))
        ) {
            AppText(
                text = orgName,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.primary
            )
            AppText(
                text = stringResource(R.string.zf_renbelio_title),
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.primary,
                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                fontWeight = FontWeight.SemiBold
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_8dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The search icon uses 18dp and the notification icon uses 22dp. Both sit inside the
            // same 44dp circle.
            RenbeLioHeaderButton(
                iconRes = R.drawable.ic_renbelio_search,
                onClick = onSearchClick,
                iconSize = R.dimen.zf_size_18dp
            )
            RenbeLioHeaderButton(
                iconRes = R.drawable.ic_erp_nav_notification,
                onClick = onNotificationClick,
                iconSize = R.dimen.zf_size_22dp
            )
        }
    }
}
