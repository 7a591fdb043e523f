/*
 * Renders the bottom bar for a running job-card timer: a ticking hours:minutes:seconds readout
 * next to a stop button and a pause-or-resume button. ActiveTimerBottomBar lays out the styled row
 * and passes jobCard and isPaused down to TimerText, which keeps its own per-second state.
 * TimerText records when the current session began, survives configuration changes, and derives
 * the shown seconds from the card's stored elapsed seconds plus wall-clock time since then. A
 * coroutine refreshes that value each second. Clicks go straight to the caller's callbacks, and
 * isProcessing disables every button.
 */
@file:JvmName("RenbeLioDetailSections")

package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.mapping.JobCardDetailUiModel
import app.theme.LocalRenbeLioColors
import app.ui.composables.CircleIconButton
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.MessageText
import com.zoho.finance.core.ui.components.fontDimensionResource
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The caller owns the pause state and the actions. The stop button is always present, and exactly
 * one of pause or resume is shown beside it, chosen by isPaused.
 */
@Composable
@JvmName("RenbeLioDetailSection")
fun ActiveTimerBottomBar(
    jobCard: JobCardDetailUiModel,
    isPaused: Boolean,
    isProcessing: Boolean,
    onStopTimer: () -> Unit,
    onPauseTimer: () -> Unit,
    onResumeTimer: () -> Unit,
    modifier: Modifier
) {
    val renbeLioColors = LocalRenbeLioColors.current
    // Modifier order matters here. The shadow comes first with clip = false so it draws outside
    // the shape. The clip then precedes the background so the gradient follows the rounded
    // corners. The border is drawn over the background, and the padding comes last so it insets
    // the content inside the border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimensionResource(R.dimen.zf_size_4dp),
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_10dp)),
                clip = false
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_10dp)))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        renbeLioColors.renbeLioGradientEnd,
                        renbeLioColors.renbeLioTimerGradientStart
                    )
                )
            )
            .border(
                width = dimensionResource(R.dimen.zf_core_1dp),
                color = renbeLioColors.renbeLioPrimaryActionButton,
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_10dp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_12dp),
                vertical = dimensionResource(R.dimen.zf_size_16dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the readout take all leftover width, which pushes the buttons to the
        // end of the row.
        TimerText(
            jobCard = jobCard,
            isPaused = isPaused,
            modifier = Modifier.weight(1f)
        )

        // Disabled while isProcessing is true, so repeated taps can't fire another callback before
        // the caller finishes.
        CircleIconButton(
            iconRes = R.drawable.ic_renbelio_stop,
            backgroundColor = renbeLioColors.renbeLioPrimaryCardBg,
            enabled = isProcessing.not(),
            onClick = onStopTimer
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_8dp)))

        if (isPaused) {
            CircleIconButton(
                iconRes = R.drawable.ic_renbelio_play,
                backgroundColor = renbeLioColors.renbeLioPrimaryActionButton,
                enabled = isProcessing.not(),
                onClick = onResumeTimer
            )
        } else {
            CircleIconButton(
                iconRes = R.drawable.ic_renbelio_pause,
                backgroundColor = renbeLioColors.renbeLioPrimaryCardBg,
                enabled = isProcessing.not(),
                onClick = onPauseTimer
            )
        }
    }
}

/**
 * The value is recomputed from the clock on every tick instead of incremented, so late or skipped
 * ticks never accumulate drift.
 */
@Composable
@JvmName("RenbeLioDetailSectionItem")
fun TimerText(
    jobCard: JobCardDetailUiModel,
    isPaused: Boolean,
    modifier: Modifier
) {
    // Moment the current running session started, kept across configuration changes
    val sessionStartedAtMillis = rememberSaveable(
        jobCard.id,
        jobCard.status,
        jobCard.elapsedTimerSeconds
    ) {
        // Keyed on id, status and stored seconds, so any change to these restarts the session
        // clock at now. Because it is saveable, a rotation keeps the original start instead of
        // resetting it.
        System.currentTimeMillis()
    }
    // Seconds shown on the timer: stored elapsed time plus the time of the running session
    var timerSeconds by remember(
        jobCard.id,
        jobCard.status,
        jobCard.elapsedTimerSeconds
    ) {
        // This computes the correct value for the first frame, before the effect runs. For
        // example, 125 stored seconds and a session started 3.4 s ago give 125 + 3 = 128, because
        // the integer division truncates.
        mutableLongStateOf(
            if (isPaused) {
                jobCard.elapsedTimerSeconds
            } else {
                val elapsedSessionSeconds = (System.currentTimeMillis() - sessionStartedAtMillis) / 1000
                jobCard.elapsedTimerSeconds + elapsedSessionSeconds
            }
        )
    }

    // Restarts on every pause or resume, and whenever the job card, its status or its stored
    // elapsed seconds change. While paused, it keeps writing the stored seconds each tick.
    LaunchedEffect(isPaused, jobCard.id, jobCard.status, jobCard.elapsedTimerSeconds) {
        // This snapshot is captured at launch. Any change to elapsedTimerSeconds relaunches the
        // effect, so the snapshot is never stale.
        val sessionStartSeconds = jobCard.elapsedTimerSeconds
        while (isActive) {
            // While paused, the stored seconds are shown unchanged. Otherwise the whole session's
            // seconds are added again each tick, so it is a full recomputation rather than a
            // running sum.
            timerSeconds = if (isPaused) {
                sessionStartSeconds
            } else {
                val elapsedSessionSeconds = (System.currentTimeMillis() - sessionStartedAtMillis) / 1000
                sessionStartSeconds + elapsedSessionSeconds
            }
            // Between ticks the display can lag real time by up to a second.
            delay(1000)
        }
    }

    // This clamps a negative result, such as one caused by the clock moving backwards, to
    // 00:00:00.
    val safeSeconds = timerSeconds.coerceAtLeast(0)
    // For example, 3725 s gives 1 h, (3725 % 3600) / 60 = 2 min and 3725 % 60 = 5 s, which is
    // shown as "01:02:05".
    val hours = safeSeconds / 3600
    val minutes = (safeSeconds % 3600) / 60
    val seconds = safeSeconds % 60
    // Locale.ROOT keeps the digits ASCII whatever the device locale. %02d is only a minimum width,
    // so 100 or more hours shows three digits.
    val timeLabel = String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
    // This always yields three segments, which are matched by index to labels. The labels list
    // must keep the same order and length.
    val timeSegments = timeLabel.split(":")
    val labels = listOf(
        R.string.zf_renbelio_timer_hours,
        R.string.zf_renbelio_timer_minutes,
        R.string.zf_renbelio_timer_seconds
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        timeSegments.forEachIndexed { index, segment ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                AppText(
                    text = segment,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = fontDimensionResource(R.dimen.zf_core_28dp),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_4dp)))
                MessageText(
                    text = stringResource(labels[index]),
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // The colon separator goes between segments only, never after the seconds.
            if (index < timeSegments.lastIndex) {
                AppText(
                    text = ":",
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.zf_size_8dp)
                    ),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = fontDimensionResource(R.dimen.zf_core_28dp),
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
