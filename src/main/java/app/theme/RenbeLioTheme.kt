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
 * Reading this local with no RenbeLioTheme above it runs DefaultValueSupplier(0), which throws.
 * Any composable that uses these colors must therefore sit inside RenbeLioTheme. Because the
 * local is static, a newly provided value recomposes the whole subtree, not just the readers.
 */
val LocalRenbeLioColors = staticCompositionLocalOf(DefaultValueSupplier(0) as () -> RenbeLioColorScheme)

/**
 * Only primary, secondary and surface are set. Every other Material role keeps the library's light
 * defaults.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ColorPalette.lightPrimary,
    secondary = ColorPalette.lightSecondary,
    surface = ColorPalette.lightSurface
)

/**
 * cardBackground reuses the custom primary color, so editing that palette entry also recolors
 * cards.
 */
val lightCustomColors = RenbeLioColorScheme(
    primary         = ColorPalette.lightCustomPrimary,
    secondary = ColorPalette.lightCustomSecondary,
    tertiary = ColorPalette.lightCustomTertiary,
    error = ColorPalette.lightError,
    success         = ColorPalette.lightSuccess,
    created = ColorPalette.lightCreated,
    approved = ColorPalette.lightApproved,
    inProgress = ColorPalette.lightInProgress,
    declined = ColorPalette.lightDeclined,
    closed = ColorPalette.lightClosed,
    available = ColorPalette.lightAvailable,
    billed = ColorPalette.lightBilled,
    paid = ColorPalette.lightPaid,
    void = ColorPalette.lightVoid,
    cardBackground = ColorPalette.lightCustomPrimary,
    borderColor = ColorPalette.lightBorder,
    hintTextColor = ColorPalette.lightHintText,
    selectTextColor = ColorPalette.lightSelectText,
    labelTextColor = ColorPalette.lightLabelText,
    queued = ColorPalette.lightQueued,
    draft = ColorPalette.lightDraft,
    tableHeader = ColorPalette.lightTableHeader,
    tabBlue     = ColorPalette.lightTabBlue,
    creationUsedColor = ColorPalette.lightCreationUsed,
    approvedColor = ColorPalette.lightApprovedColor,
    creationYetToStartColor = ColorPalette.lightCreationYetToStart,
    draftBackgroundColor = ColorPalette.lightDraftBackground,
    sentBackgroundColor = ColorPalette.lightSentBackground,
    disableTextColor = ColorPalette.lightDisableText
)

/**
 * Here cardBackground reuses darkClosed, the closed status color, rather than primary as in the
 * light set.
 */
val darkCustomColors = RenbeLioColorScheme(
    primary         = ColorPalette.darkCustomPrimary,
    secondary = ColorPalette.darkCustomSecondary,
    tertiary = ColorPalette.darkCustomTertiary,
    error = ColorPalette.darkError,
    success         = ColorPalette.darkSuccess,
    created = ColorPalette.darkCreated,
    approved = ColorPalette.darkApproved,
    inProgress = ColorPalette.darkInProgress,
    declined = ColorPalette.darkDeclined,
    closed = ColorPalette.darkClosed,
    available = ColorPalette.darkAvailable,
    billed = ColorPalette.darkBilled,
    paid = ColorPalette.darkPaid,
    void = ColorPalette.darkVoid,
    cardBackground = ColorPalette.darkClosed,
    borderColor = ColorPalette.darkBorder,
    hintTextColor = ColorPalette.darkHintText,
    selectTextColor = ColorPalette.darkSelectText,
    labelTextColor = ColorPalette.darkLabelText,
    queued = ColorPalette.darkQueued,
    draft = ColorPalette.darkDraft,
    tableHeader = ColorPalette.darkTableHeader,
    tabBlue      = ColorPalette.darkTabBlue,
    creationUsedColor = ColorPalette.darkCreationUsed,
    approvedColor = ColorPalette.darkApprovedColor,
    creationYetToStartColor = ColorPalette.darkCreationYetToStart,
    draftBackgroundColor = ColorPalette.darkDraftBackground,
    sentBackgroundColor = ColorPalette.darkSentBackground,
    disableTextColor = ColorPalette.darkDisableText
)

/**
 * Only three roles are set. The rest fall back to Material's dark defaults.
 */
val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ColorPalette.darkPrimary,
    secondary = ColorPalette.darkSecondary,
    surface = ColorPalette.darkSurface
)

@Composable
fun RenbeLioTheme(
    useDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Both choices read the same flag, so Material and custom colors never mix light and dark.
    val M3ColorScheme = if (useDarkTheme) darkColorScheme else lightColorScheme
    val RenbeLioColorScheme = if (useDarkTheme) darkCustomColors else lightCustomColors

    CompositionLocalProvider(LocalRenbeLioColors provides RenbeLioColorScheme) {
        // Content sits inside both providers. The first read of typography loads the Roboto
        // assets.
        MaterialTheme(
            colorScheme = M3ColorScheme, typography = typography, content = content,
        )
    }
}
