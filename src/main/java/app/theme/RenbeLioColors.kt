package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The shop-floor colours that Material's scheme has no role for, read through LocalRenbeLioColors.
 * RenbeLioColorScheme.java is the compiled form of its first 29 colours.
 */
@Immutable
data class RenbeLioColors(
    val renbeLioListGradientStart: Color,
    val renbeLioDetailsGradientStart: Color,
    val renbeLioGradientEnd: Color,
    val renbeLioTimerGradientStart: Color,
    val renbeLioPrimaryButtonText: Color,
    val renbeLioPrimaryActionButton: Color,
    val renbeLioSecondaryActionButton: Color,
    val renbeLioNegativeActionButton: Color,
    val renbeLioPrimaryCardBorder: Color,
    val renbeLioPrimaryCardBg: Color,
    val renbeLioSecondaryCardBg: Color,
    val renbeLioSecondaryCardBorder: Color,
    val renbeLioShimmerStart: Color,
    val renbeLioShimmerEnd: Color,
    val renbeLioBottomSheetHeader: Color,
    val renbeLioPositiveStatusBg: Color,
    val renbeLioPositiveStatusText: Color,
    val renbeLioNegativeStatusBg: Color,
    val renbeLioNegativeStatusText: Color,
    val renbeLioWarningStatusBg: Color,
    val renbeLioWarningStatusText: Color,
    val renbeLioProgressStatusBg: Color,
    val renbeLioProgressStatusText: Color,
    val renbeLioNeutralStatusBg: Color,
    val renbeLioNeutralStatusText: Color,
    val renbeLioAvatarColor1: Color,
    val renbeLioAvatarColor2: Color,
    val renbeLioAvatarColor3: Color,
    val renbeLioAvatarColor4: Color,
    val renbeLioSelectedBorder: Color,
    val renbeLioBottomSheetBg: Color,
    val progressIndicatorColor: Color,
    val background: Color
)
