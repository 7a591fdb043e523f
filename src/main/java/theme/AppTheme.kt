/*
 * Builds the app's Material 3 theme. composeTheme uses the darkTheme flag to pick one of two fixed
 * colour schemes. It passes that scheme to MaterialTheme, together with AppShapes' shapes and
 * AppTypography's text styles, around the given content. Both schemes take all their values from
 * ThemeColors.
 */
package theme

import app.ui.theme.AppShapes
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

object AppTheme {

  // Static, and with darkTheme always given, so that its compiled form is the one the Java
  // callers call: composeTheme(darkTheme, content, composer, changed).
  @JvmStatic
  @Composable
  fun composeTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit
  ) {
    // darkTheme picks the dark or the light scheme.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

    MaterialTheme(
      colorScheme = colorScheme,
      shapes = AppShapes.shapes,
      typography = AppTypography.typography,
      content = content
    )
  }

  /**
   * Only the eight roles listed are set here, so every other role keeps the default value from
   * lightColorScheme.
   */
  val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ThemeColors.primaryColor,
    onPrimary = ThemeColors.onPrimaryColor,
    secondary = ThemeColors.secondaryColor,
    onSecondary = ThemeColors.onSecondaryColor,
    tertiary = ThemeColors.tertiaryColor,
    background = ThemeColors.backgroundColor,
    surface = ThemeColors.surfaceColor,
    outline = ThemeColors.outlineColor,
  )

  /**
   * Secondary, tertiary and outline reuse the light values, so changing those fields in
   * ThemeColors changes both schemes at once.
   */
  val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ThemeColors.darkPrimaryColor,
    onPrimary = ThemeColors.darkOnPrimaryColor,
    secondary = ThemeColors.secondaryColor,
    onSecondary = ThemeColors.darkOnSecondaryColor,
    tertiary = ThemeColors.tertiaryColor,
    background = ThemeColors.darkBackgroundColor,
    surface = ThemeColors.darkSurfaceColor,
    outline = ThemeColors.outlineColor,
  )
}
