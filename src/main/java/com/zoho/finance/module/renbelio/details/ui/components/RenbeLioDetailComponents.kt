/*
 * Builds the job card detail screen in Compose. RenbeLioJobCardDetails stacks a header card, an
 * assigned-workers card and an overview card in one scrolling column, and all three are built on
 * SectionCard. The assigned card picks a single-worker or multi-worker row by list size. With more
 * than one worker, tapping the card sets a saved flag that opens a bottom sheet. The sheet filters
 * workers by a saved search text and colours each avatar from a four-colour palette.
 */
@file:JvmName("RenbeLioDetailComponents")

package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.mapping.JobCardDetailUiModel
import app.mapping.JobCardWorkerUiModel
import app.theme.LocalRenbeLioColors
import app.errors.getStatusColor
import app.ui.composables.RenbeLioFilterBottomSheetContent
import app.ui.composables.RenbeLioWorkerInitialsAvatar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.StyledText
import com.zoho.finance.core.ui.components.fontDimensionResource

/**
 * Rounded, bordered container that lays out its children in a column with 18dp gaps. Each side
 * defaults to 18dp padding, and callers override sides one at a time. The header card does this to
 * get 10dp on the bottom, start and end.
 */
@Composable
@JvmName("SectionCard")
fun SectionCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalRenbeLioColors.current.renbeLioPrimaryCardBg,
    topPadding: Dp = dimensionResource(R.dimen.zf_size_18dp),
    bottomPadding: Dp = dimensionResource(R.dimen.zf_size_18dp),
    startPadding: Dp = dimensionResource(R.dimen.zf_size_18dp),
    endPadding: Dp = dimensionResource(R.dimen.zf_size_18dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // The caller's modifier comes first, so a clickable passed in covers the whole card, border
    // included. Clipping comes before background so the fill follows the 10dp corners. Padding
    // comes last, so it sits inside the border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_10dp)))
            .background(backgroundColor)
            .border(
                width = dimensionResource(R.dimen.zf_core_1dp),
                color = LocalRenbeLioColors.current.renbeLioPrimaryCardBorder,
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_10dp))
            )
            .padding(start = startPadding, top = topPadding, end = endPadding, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_18dp)),
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * Shows a label line above a value line, 6dp apart. The label uses the secondary colour. The value
 * is larger (17dp) and medium weight in the primary colour. Both fill the width and align to the
 * start.
 */
@Composable
fun RenbeLioDetailRow(label: String, value: String) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_6dp))) {
        StyledText(
            text = label,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.secondary,
            modifier = Modifier.fillMaxWidth()
        )
        StyledText(
            value,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontDimensionResource(R.dimen.zf_size_17dp),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * A null worker shows the unassigned string with no avatar. The name takes all width left after
 * the prefix text and avatar, because of weight(1f).
 */
@Composable
fun RenbeLioSingleWorkerRow(worker: JobCardWorkerUiModel?) {
    val workerName = worker?.name ?: stringResource(R.string.zf_renbelio_unassigned)
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_10dp))
    ) {
        StyledText(
            stringResource(R.string.zf_renbelio_assigned_to),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primary
        )
        // The avatar is drawn only when a worker exists, so the unassigned case shows just the two
        // texts.
        worker?.let {
            RenbeLioWorkerInitialsAvatar(text = it.initials)
        }

        StyledText(
            text = workerName,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Needs a non-empty list, because first() throws NoSuchElementException on an empty one. In this
 * file it is only called when there are more than one worker.
 */
@Composable
fun RenbeLioMultipleWorkersRow(workers: List<JobCardWorkerUiModel>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        StyledText(
            stringResource(R.string.zf_renbelio_view_assigned_users),
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primary
        )
        // The weighted spacer pushes the avatar, count and arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        RenbeLioWorkerInitialsAvatar(text = workers.first().initials)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_5dp)))
        // The count leaves out the worker whose avatar is shown. For example, 4 workers show the
        // first worker's initials followed by the plus string and the count string formatted with
        // 3.
        StyledText(
            text = "${stringResource(R.string.zf_renbelio_plus)}${stringResource(R.string.zf_renbelio_workers_count, workers.size - 1)}",
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_10dp)))
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_right_arrow,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp))
        )
    }
}

/**
 * Header card with a fill at 60% alpha and tighter 10dp bottom and side padding. It holds the
 * manufacturing order number and work centre chips in one row, with the status chip below them.
 */
@Composable
fun RenbeLioDetailHeaderCard(jobCard: JobCardDetailUiModel) {
    SectionCard(
        backgroundColor = LocalRenbeLioColors.current.renbeLioPrimaryCardBg.copy(alpha = 0.6f),
        bottomPadding = dimensionResource(R.dimen.zf_size_10dp),
        startPadding = dimensionResource(R.dimen.zf_size_10dp),
        endPadding = dimensionResource(R.dimen.zf_size_10dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_10dp))
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) makes this inner row fill the outer row, so long chip text is bounded
                // by the card width.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_10dp)),
                    modifier = Modifier.weight(1f)
                ) {
                    StyledText(
                        text = jobCard.manufacturingOrderNumber,
                        fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp)))
                            .background(LocalRenbeLioColors.current.renbeLioPrimaryCardBg)
                            .padding(horizontal = dimensionResource(R.dimen.zf_size_8dp), vertical = dimensionResource(R.dimen.zf_size_3dp))
                    )
                    StyledText(
                        text = jobCard.workCenterName,
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = fontDimensionResource(R.dimen.zf_size_11dp),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        modifier = Modifier
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp)))
                            .background(LocalRenbeLioColors.current.renbeLioPrimaryCardBg)
                            .padding(horizontal = dimensionResource(R.dimen.zf_size_8dp), vertical = dimensionResource(R.dimen.zf_size_3dp))
                    )
                }
            }
            // The status text colour sets both the border and the text, and its background colour
            // sets the fill.
            val (statusBgColor, statusTextColor) = jobCard.status.getStatusColor()
            // The status chip uses the same 8dp rounded shape for its clip and its border, so the
            // 1dp outline follows the filled corners.
            StyledText(
                text = jobCard.statusFormatted,
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp)))
                    .background(statusBgColor)
                    .border(
                        width = dimensionResource(R.dimen.zf_core_1dp),
                        color = statusTextColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp))
                    )
                    .padding(horizontal = dimensionResource(R.dimen.zf_size_8dp), vertical = dimensionResource(R.dimen.zf_size_3dp)),
                fontSize = fontDimensionResource(R.dimen.zf_size_11dp),
                fontWeight = FontWeight.SemiBold,
                letterSpacing = TextUnit.Unspecified,
                textAlign = TextAlign.Start,
                color = statusTextColor
            )
        }
    }
}

/**
 * More than one worker gives a clickable card with the multi-worker row. Zero or one gives a plain
 * card with firstOrNull(), so an empty list shows the unassigned text. rememberSaveable keeps the
 * sheet-open flag through configuration changes.
 */
@Composable
fun RenbeLioDetailAssignedCard(jobCard: JobCardDetailUiModel) {
    val workers = jobCard.workers
    var showAssignedBs by rememberSaveable { mutableStateOf(false) }
    // Only this branch attaches the click that sets the flag. Single-worker and empty cards cannot
    // open the sheet.
    if (workers.size > 1) {
        SectionCard(
            modifier = Modifier.clickable { showAssignedBs = true },
            backgroundColor = LocalRenbeLioColors.current.renbeLioPrimaryCardBg.copy(alpha = 0.6f)
        ) {
            RenbeLioMultipleWorkersRow(workers = workers)
        }
    } else {
        SectionCard(
            backgroundColor = LocalRenbeLioColors.current.renbeLioPrimaryCardBg.copy(alpha = 0.6f)
        ) { RenbeLioSingleWorkerRow(worker = workers.firstOrNull()) }
    }
    // The sheet shows whenever the flag is true. The lambda argument clears the flag, which
    // removes the sheet on the next recomposition.
    if (showAssignedBs) {
        AppBottomSheet(
            null,
            stringResource(R.string.zf_renbelio_assigned_staffs),
            false,
            { showAssignedBs = false },
            false,
            LocalRenbeLioColors.current.renbeLioBottomSheetBg,
            null
        ) {
            RenbeLioWorkersBottomSheet(workers = workers)
        }
    }
}

/**
 * verticalScroll comes before the padding modifiers, so the 16dp side and 12dp bottom padding
 * scroll with the content rather than framing the viewport.
 */
@Composable
fun RenbeLioJobCardDetails(jobCard: JobCardDetailUiModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp))
            .padding(bottom = dimensionResource(R.dimen.zf_size_12dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp)),
        horizontalAlignment = Alignment.Start
    ) {
        RenbeLioDetailHeaderCard(jobCard = jobCard)
        RenbeLioDetailAssignedCard(jobCard = jobCard)
        // This spacer is only 4dp tall from its top padding. As an extra child it also adds
        // another 12dp gap, so the overview title sits 12 + 4 + 12 = 28dp below the assigned card.
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_4dp)))

        AppText(
            text = stringResource(R.string.zf_renbelio_overview),
            color = MaterialTheme.colorScheme.primary,
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )

        // Uses SectionCard defaults, so the four rows get 18dp padding and 18dp gaps. Each value
        // is passed through as the model's string field.
        SectionCard {
            RenbeLioDetailRow(stringResource(R.string.zf_renbelio_label_job_card), jobCard.number)
            RenbeLioDetailRow(stringResource(R.string.zf_renbelio_label_order_date), jobCard.scheduledStartTime)
            RenbeLioDetailRow(stringResource(R.string.zf_renbelio_label_finished_good), jobCard.name)
            RenbeLioDetailRow(stringResource(R.string.zf_renbelio_label_planned_quantity), jobCard.quantityToProduce)
        }
    }
}

/**
 * Takes the avatar colour from the caller so the sheet can assign colours by list position. Each
 * row has 12dp vertical padding, and the name fills the width left after the avatar.
 */
@Composable
@JvmName("RenbeLioWorkerListItem")
fun RenbeLioWorkerListItem(worker: JobCardWorkerUiModel, color: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.zf_size_12dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp))
    ) {
        RenbeLioWorkerInitialsAvatar(text = worker.initials, backgroundColor = color)
        StyledText(
            text = worker.name,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * The palette is read from the theme on every recomposition. Its four entries are cycled by worker
 * position.
 */
@Composable
fun RenbeLioWorkersBottomSheet(workers: List<JobCardWorkerUiModel>) {
    val avatarColors = listOf(
        LocalRenbeLioColors.current.renbeLioAvatarColor1,
        LocalRenbeLioColors.current.renbeLioAvatarColor2,
        LocalRenbeLioColors.current.renbeLioAvatarColor3,
        LocalRenbeLioColors.current.renbeLioAvatarColor4
    )
    // The search text is saved across configuration changes, so reopening after rotation keeps the
    // filter.
    var searchText by rememberSaveable { mutableStateOf("") }
    // Keyed on both the list and the text, so the filter recomputes only when either one changes.
    val filteredWorkers = remember(workers, searchText) {
        val query = searchText.trim()
        // The query is trimmed, and a blank result shows every worker. Otherwise it keeps workers
        // whose name contains the query, ignoring case. For example, " an " matches both "Anna"
        // and "Dan".
        if (query.isBlank()) workers else workers.filter { it.name.contains(query, ignoreCase = true) }
    }
    RenbeLioFilterBottomSheetContent(
        R.string.zf_renbelio_search_workers,
        searchText,
        { searchText = it }
    ) {
        LazyColumn {
            items(filteredWorkers) { worker ->
                // The avatar colour follows the worker's position in the unfiltered list.
                val index = workers.indexOf(worker)
                // Wraps the index around the four-colour palette. A worker at index 5 gets 5 % 4 =
                // 1, the second colour, whether or not filtering has moved it up the list.
                val color = avatarColors[index % avatarColors.size]
                RenbeLioWorkerListItem(worker = worker, color = color)
            }
        }
    }
}
