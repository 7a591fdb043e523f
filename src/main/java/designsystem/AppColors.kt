package designsystem

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/** The app's colours beside Material's scheme: the primary button's fill and its content. */
class AppColors(
    val primaryButtonBackground: Color = ThemeColors.primaryColor,
    val primaryButtonContent: Color = ThemeColors.secondaryColor,
)

/** The colours of the screen being composed; the defaults unless a theme provides others. */
val LocalAppColors = staticCompositionLocalOf { AppColors() }
