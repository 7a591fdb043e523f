package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalRenbeLioColors
import app.theme.RenbeLioColors

/**
 * Returns a (background, text) pair from the current theme, so it must run inside composition.
 * Paused and quality-pending share the warning colours, and not-started and All share the neutral
 * ones. Because this when is exhaustive, a new status needs a branch here.
 */
@Composable
fun ItemStatus.getStatusColor() : Pair<Color, Color> {
    val renbeLioColors : RenbeLioColors = LocalRenbeLioColors.current
    return when (this) {
        ItemStatus.BlockedStatus -> renbeLioColors.renbeLioNegativeStatusBg to renbeLioColors.renbeLioNegativeStatusText
        ItemStatus.CompletedStatus -> renbeLioColors.renbeLioPositiveStatusBg to renbeLioColors.renbeLioPositiveStatusText
        ItemStatus.PausedStatus -> renbeLioColors.renbeLioWarningStatusBg to renbeLioColors.renbeLioWarningStatusText
        ItemStatus.QualityPendingStatus -> renbeLioColors.renbeLioWarningStatusBg to renbeLioColors.renbeLioWarningStatusText
        ItemStatus.InProgressStatus -> renbeLioColors.renbeLioProgressStatusBg to renbeLioColors.renbeLioProgressStatusText
        ItemStatus.NotStartedStatus -> renbeLioColors.renbeLioNeutralStatusBg to renbeLioColors.renbeLioNeutralStatusText
        ItemStatus.AllStatus -> renbeLioColors.renbeLioNeutralStatusBg to renbeLioColors.renbeLioNeutralStatusText
    }
}
