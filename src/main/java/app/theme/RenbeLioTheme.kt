/*
 * Builds light and dark color sets at two levels, a Material 3 ColorScheme and the app's own
 * RenbeLioColors, and lets RenbeLioTheme choose between them with one flag. The chosen custom set
 * is provided through LocalRenbeLioColors, and the chosen Material scheme goes to MaterialTheme
 * together with the shared typography. All four sets are top-level values, created once when the
 * file's class loads, whichever mode is used.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this local with no RenbeLioTheme above it throws.
 * Any composable that uses these colors must therefore sit inside RenbeLioTheme. Because the
 * local is static, a newly provided value recomposes the whole subtree, not just the readers.
 */
val LocalRenbeLioColors = staticCompositionLocalOf<RenbeLioColors> { error("No CustomColorScheme provided") }

/**
 * Only primary, secondary and surface are set, and every other Material role keeps the library's
 * light default. The property shares its name with the library function it calls, and the call
 * still resolves to the function because a ColorScheme cannot be invoked.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary,
    secondary = ColorPalette.lightSecondary,
    surface = ColorPalette.lightSurface
)

/**
 * Each field takes the light palette entry of the matching name. A field added to RenbeLioColors
 * must be filled here and in the dark set alike, and because the arguments are named their order
 * does not matter.
 */
val lightCustomColors = RenbeLioColors(
    renbeLioListGradientStart = ColorPalette.lightListGradientStart,
    renbeLioDetailsGradientStart = ColorPalette.lightDetailsGradientStart,
    renbeLioGradientEnd = ColorPalette.lightGradientEnd,
    renbeLioTimerGradientStart = ColorPalette.lightTimerGradientStart,
    renbeLioPrimaryButtonText = ColorPalette.lightPrimaryButtonText,
    renbeLioPrimaryActionButton = ColorPalette.lightPrimaryActionButton,
    renbeLioSecondaryActionButton = ColorPalette.lightSecondaryActionButton,
    renbeLioNegativeActionButton = ColorPalette.lightNegativeActionButton,
    renbeLioPrimaryCardBorder = ColorPalette.lightPrimaryCardBorder,
    renbeLioPrimaryCardBg = ColorPalette.lightPrimaryCardBg,
    renbeLioSecondaryCardBg = ColorPalette.lightSecondaryCardBg,
    renbeLioSecondaryCardBorder = ColorPalette.lightSecondaryCardBorder,
    renbeLioShimmerStart = ColorPalette.lightShimmerStart,
    renbeLioShimmerEnd = ColorPalette.lightShimmerEnd,
    renbeLioBottomSheetHeader = ColorPalette.lightBottomSheetHeader,
    renbeLioPositiveStatusBg = ColorPalette.lightPositiveStatusBg,
    renbeLioPositiveStatusText = ColorPalette.lightPositiveStatusText,
    renbeLioNegativeStatusBg = ColorPalette.lightNegativeStatusBg,
    renbeLioNegativeStatusText = ColorPalette.lightNegativeStatusText,
    renbeLioWarningStatusBg = ColorPalette.lightWarningStatusBg,
    renbeLioWarningStatusText = ColorPalette.lightWarningStatusText,
    renbeLioProgressStatusBg = ColorPalette.lightProgressStatusBg,
    renbeLioProgressStatusText = ColorPalette.lightProgressStatusText,
    renbeLioNeutralStatusBg = ColorPalette.lightNeutralStatusBg,
    renbeLioNeutralStatusText = ColorPalette.lightNeutralStatusText,
    renbeLioAvatarColor1 = ColorPalette.lightAvatarColor1,
    renbeLioAvatarColor2 = ColorPalette.lightAvatarColor2,
    renbeLioAvatarColor3 = ColorPalette.lightAvatarColor3,
    renbeLioAvatarColor4 = ColorPalette.lightAvatarColor4,
    renbeLioSelectedBorder = ColorPalette.lightSelectedBorder,
    renbeLioBottomSheetBg = ColorPalette.lightBottomSheetBg,
    progressIndicatorColor = ColorPalette.lightProgressIndicatorColor,
    background = ColorPalette.lightBackground,
)

/**
 * Mirrors the light set field for field, reading the dark palette entries instead.
 */
val darkCustomColors = RenbeLioColors(
    renbeLioListGradientStart = ColorPalette.darkListGradientStart,
    renbeLioDetailsGradientStart = ColorPalette.darkDetailsGradientStart,
    renbeLioGradientEnd = ColorPalette.darkGradientEnd,
    renbeLioTimerGradientStart = ColorPalette.darkTimerGradientStart,
    renbeLioPrimaryButtonText = ColorPalette.darkPrimaryButtonText,
    renbeLioPrimaryActionButton = ColorPalette.darkPrimaryActionButton,
    renbeLioSecondaryActionButton = ColorPalette.darkSecondaryActionButton,
    renbeLioNegativeActionButton = ColorPalette.darkNegativeActionButton,
    renbeLioPrimaryCardBorder = ColorPalette.darkPrimaryCardBorder,
    renbeLioPrimaryCardBg = ColorPalette.darkPrimaryCardBg,
    renbeLioSecondaryCardBg = ColorPalette.darkSecondaryCardBg,
    renbeLioSecondaryCardBorder = ColorPalette.darkSecondaryCardBorder,
    renbeLioShimmerStart = ColorPalette.darkShimmerStart,
    renbeLioShimmerEnd = ColorPalette.darkShimmerEnd,
    renbeLioBottomSheetHeader = ColorPalette.darkBottomSheetHeader,
    renbeLioPositiveStatusBg = ColorPalette.darkPositiveStatusBg,
    renbeLioPositiveStatusText = ColorPalette.darkPositiveStatusText,
    renbeLioNegativeStatusBg = ColorPalette.darkNegativeStatusBg,
    renbeLioNegativeStatusText = ColorPalette.darkNegativeStatusText,
    renbeLioWarningStatusBg = ColorPalette.darkWarningStatusBg,
    renbeLioWarningStatusText = ColorPalette.darkWarningStatusText,
    renbeLioProgressStatusBg = ColorPalette.darkProgressStatusBg,
    renbeLioProgressStatusText = ColorPalette.darkProgressStatusText,
    renbeLioNeutralStatusBg = ColorPalette.darkNeutralStatusBg,
    renbeLioNeutralStatusText = ColorPalette.darkNeutralStatusText,
    renbeLioAvatarColor1 = ColorPalette.darkAvatarColor1,
    renbeLioAvatarColor2 = ColorPalette.darkAvatarColor2,
    renbeLioAvatarColor3 = ColorPalette.darkAvatarColor3,
    renbeLioAvatarColor4 = ColorPalette.darkAvatarColor4,
    renbeLioSelectedBorder = ColorPalette.darkSelectedBorder,
    renbeLioBottomSheetBg = ColorPalette.darkBottomSheetBg,
    progressIndicatorColor = ColorPalette.darkProgressIndicatorColor,
    background = ColorPalette.darkBackground,
)

/**
 * Sets the same three roles as the light scheme, and the remaining roles keep the library's dark
 * defaults.
 */
val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary,
    secondary = ColorPalette.darkSecondary,
    surface = ColorPalette.darkSurface
)

/**
 * The default reads the system dark setting during composition. Passing an explicit value, for
 * example in a preview, overrides it.
 */
@Composable
fun RenbeLioTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both picks read the same flag, so the Material scheme and the custom set are never mixed
    // across light and dark.
    val M3ColorScheme = if (useDarkTheme) darkColorScheme else lightColorScheme
    val RenbeLioColorScheme = if (useDarkTheme) darkCustomColors else lightCustomColors

    // The provider wraps MaterialTheme, so the content, and anything MaterialTheme composes around
    // it, can read the chosen custom set.
    CompositionLocalProvider(LocalRenbeLioColors provides RenbeLioColorScheme) {
        // Typography is the top-level value from the typography file, and the content is passed
        // through unchanged.
        MaterialTheme(
            colorScheme = M3ColorScheme, typography = typography, content = content,
        )
    }
}
