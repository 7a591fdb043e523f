/*
 * Draws the bottom action bar of a job card detail screen, with a layout chosen by the card's
 * status. A card that has not started gets a Start button and two round print and download icons.
 * A card in progress or paused gets the detail actions above a print and download row. Any other
 * status gets only the print and download row. Each row sits in a full-width surface box padded
 * for horizontal safe-drawing insets, and every click callback is passed straight through with no
 * state held here.
 */
package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import app.errors.ItemStatus
import app.mapping.JobCardDetailUiModel
import app.ui.composables.CircleIconButton
import app.ui.composables.RenbeLioOutlineActionButton
import app.ui.composables.RenbeLioPrimaryActionButton

import com.zoho.erp.manufacturing.R

/**
 * Entry point: the caller supplies the status-driven job card, the canComplete flag and every
 * click handler, so the layout changes only when those inputs change.
 */
@Composable
@JvmName("renbeLioDetailBottomBar")
internal fun RenbeLioDetailBottomBar(
    jobCard: JobCardDetailUiModel,
    canComplete: Boolean,
    onStartTimer: () -> Unit,
    onPauseTimer: () -> Unit,
    onResumeTimer: () -> Unit,
    onStopTimer: () -> Unit,
    onDownloadButtonClick: () -> Unit,
    onPrintButtonClick: () -> Unit,
) {
    // Each status maps to exactly one branch. For example, PausedStatus and InProgressStatus share
    // the active layout, and any status not listed falls to the print-and-download-only bar.
    when (jobCard.status) {
        ItemStatus.NotStartedStatus.INSTANCE -> {
            RenbeLioBottomBarSurface {
                YetToStartBottomBar(
                    canComplete = canComplete,
                    onStartClick = onStartTimer,
                    onDownloadClick = onDownloadButtonClick,
                    onPrintClick = onPrintButtonClick
                )
            }
        }

        ItemStatus.InProgressStatus.INSTANCE,
        ItemStatus.PausedStatus.INSTANCE -> {
            // canStart is true only for PausedStatus and false for InProgressStatus. It is the
            // only difference between the two statuses at this level.
            ActiveStatusBottomBar(
                jobCard = jobCard,
                canStart =  jobCard.status == ItemStatus.PausedStatus.INSTANCE,
                canComplete = canComplete,
                onStopClick = onStopTimer,
                onPauseClick = onPauseTimer,
                onResumeClick = onResumeTimer,
                onDownloadClick = onDownloadButtonClick,
                onPrintClick = onPrintButtonClick
            )
        }

        else -> {
            // The else branch omits Start and timer controls entirely, leaving just the two
            // equal-width outline buttons.
            RenbeLioBottomBarSurface {
                RenbeLioPrintPdfButtons(
                    modifier = Modifier.fillMaxWidth(),
                    onPrintClick = onPrintButtonClick,
                    onDownloadClick = onDownloadButtonClick
                )
            }
        }
    }
}

/**
 * The action strip sits outside the surface box, so it takes no surface background. It applies its
 * own horizontal insets and 16dp side padding so its edges line up with the padded content of the
 * surface below, plus an 8dp gap above that surface.
 */
@Composable
@JvmName("activeStatusBottomBar")
internal fun ActiveStatusBottomBar(
    jobCard: JobCardDetailUiModel,
    canStart: Boolean,
    canComplete: Boolean,
    onStopClick: () -> Unit,
    onPauseClick: () -> Unit,
    onResumeClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onPrintClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ActiveTimerBottomBar(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
                .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp))
                .padding(bottom = dimensionResource(R.dimen.zf_size_8dp)),
            jobCard = jobCard,
            isPaused = canStart,
            isProcessing = canComplete,
            onStopTimer = onStopClick,
            onPauseTimer = onPauseClick,
            onResumeTimer = onResumeClick
        )
        // The print and download row comes last in the column, so it always sits at the very
        // bottom beneath the timer actions.
        RenbeLioBottomBarSurface {
            RenbeLioPrintPdfButtons(
                modifier = Modifier.fillMaxWidth(),
                onPrintClick = onPrintClick,
                onDownloadClick = onDownloadClick
            )
        }
    }
}

/**
 * Modifier order matters here: the background is applied before the inset and 16dp padding, so the
 * surface colour spans the full width, including inset areas, while the content is pushed inward.
 */
@Composable
private fun RenbeLioBottomBarSurface(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))
            .padding(dimensionResource(R.dimen.zf_size_16dp)),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
@JvmName("yetToStartBottomBar")
internal fun YetToStartBottomBar(
    canComplete: Boolean,
    onStartClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onPrintClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_10dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Start is enabled only while canComplete is false. Its weight of 1f gives it all the
        // width left over after the two icon buttons and the 10dp gaps.
        RenbeLioPrimaryActionButton(
            iconRes = R.drawable.ic_renbelio_play,
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.zf_renbelio_start),
            enabled = !canComplete,
            onClick = onStartClick,
        )
        CircleIconButton(
            iconRes = R.drawable.ic_renbelio_print,
            onClick = onPrintClick,
        )
        CircleIconButton(
            iconRes = R.drawable.ic_renbelio_download,
            onClick = onDownloadClick,
        )
    }
}

/**
 * The modifier applies to the row itself. Both children take weight 1f, so print and download
 * split the width equally with a 10dp gap between them.
 */
@Composable
@JvmName("renbeLioPrintPdfButtons")
internal fun RenbeLioPrintPdfButtons(
    modifier: Modifier = Modifier,
    onPrintClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_10dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RenbeLioOutlineActionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.zf_renbelio_print),
            iconRes = R.drawable.ic_renbelio_print,
            onClick = onPrintClick
        )
        RenbeLioOutlineActionButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.zf_renbelio_download),
            iconRes = R.drawable.ic_renbelio_download,
            onClick = onDownloadClick
        )
    }
}
