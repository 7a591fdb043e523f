package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalRenbeLioColors
import app.theme.RenbeLioColors

/**
 * Returns a (background, text) pair from the current theme, so it must run inside composition.
 * Paused and quality-pending share the warning colours, and not-started and All share the neutral
 * ones. A new status needs a branch here, or it shows as neutral.
 */
@Composable
fun ItemStatus.getStatusColor() : Pair<Color, Color> {
    val renbeLioColors : RenbeLioColors = LocalRenbeLioColors.current
    return when (this) {
        ItemStatus.BlockedStatus.INSTANCE -> renbeLioColors.renbeLioNegativeStatusBg to renbeLioColors.renbeLioNegativeStatusText
        ItemStatus.CompletedStatus.INSTANCE -> renbeLioColors.renbeLioPositiveStatusBg to renbeLioColors.renbeLioPositiveStatusText
        ItemStatus.PausedStatus.INSTANCE -> renbeLioColors.renbeLioWarningStatusBg to renbeLioColors.renbeLioWarningStatusText
        ItemStatus.QualityPendingStatus.INSTANCE -> renbeLioColors.renbeLioWarningStatusBg to renbeLioColors.renbeLioWarningStatusText
        ItemStatus.InProgressStatus.INSTANCE -> renbeLioColors.renbeLioProgressStatusBg to renbeLioColors.renbeLioProgressStatusText
        ItemStatus.NotStartedStatus.INSTANCE -> renbeLioColors.renbeLioNeutralStatusBg to renbeLioColors.renbeLioNeutralStatusText
        // AllStatus, the only other subtype.
        else -> renbeLioColors.renbeLioNeutralStatusBg to renbeLioColors.renbeLioNeutralStatusText
    }
}
