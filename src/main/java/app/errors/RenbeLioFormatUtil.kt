package app.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalRenbeLioColors
import app.theme.RenbeLioColorScheme

/**
 * Returns a (background, text) pair from the current theme, so it must run inside composition.
 * Paused and quality-pending share the warning colours, and not-started and All share the neutral
 * ones; the else branch is All, the one status left.
 */
@Composable
fun ItemStatus.getStatusColor() : Pair<Color, Color> {
    val renbeLioColors : RenbeLioColorScheme = LocalRenbeLioColors.current
    return when (this) {
        ItemStatus.BlockedStatus.INSTANCE -> Color(renbeLioColors.renbeLioNegativeStatusBg.toULong()) to Color(renbeLioColors.renbeLioNegativeStatusText.toULong())
        ItemStatus.CompletedStatus.INSTANCE -> Color(renbeLioColors.renbeLioPositiveStatusBg.toULong()) to Color(renbeLioColors.renbeLioPositiveStatusText.toULong())
        ItemStatus.PausedStatus.INSTANCE -> Color(renbeLioColors.renbeLioWarningStatusBg.toULong()) to Color(renbeLioColors.renbeLioWarningStatusText.toULong())
        ItemStatus.QualityPendingStatus.INSTANCE -> Color(renbeLioColors.renbeLioWarningStatusBg.toULong()) to Color(renbeLioColors.renbeLioWarningStatusText.toULong())
        ItemStatus.InProgressStatus.INSTANCE -> Color(renbeLioColors.renbeLioProgressStatusBg.toULong()) to Color(renbeLioColors.renbeLioProgressStatusText.toULong())
        ItemStatus.NotStartedStatus.INSTANCE -> Color(renbeLioColors.renbeLioNeutralStatusBg.toULong()) to Color(renbeLioColors.renbeLioNeutralStatusText.toULong())
        else -> Color(renbeLioColors.renbeLioNeutralStatusBg.toULong()) to Color(renbeLioColors.renbeLioNeutralStatusText.toULong())
    }
}
