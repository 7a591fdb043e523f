/*
 * Holds the fixed colours that AppTheme builds its light and dark schemes from, plus two
 * ColorScheme extensions for extra colours. Those extensions are members of the object, so outside
 * it they are reached through with(ThemeColors), as the top-level wrapper at the end does.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R

object ThemeColors {

  /**
   * Each value is a packed 0xAARRGGBB literal with full alpha, and the dark-prefixed values feed
   * AppTheme's dark scheme.
   */
  val primaryColor = Color(0xFF159AFF)

  val secondaryColor = Color(0xFFFFFFFF)

  val backgroundColor = Color(0xFFFFFFFF)

  val surfaceColor = Color(0xFFF3F2F8)

  val onPrimaryColor = Color(0xFF08091C)

  val onSecondaryColor = Color(0xFF282942)

  val tertiaryColor = Color(0xFF4A4B5F)

  val outlineColor = Color(0xFFC4C4CD)

  val darkPrimaryColor = Color(0xFF0882FD)

  val darkOnSecondaryColor = Color(0xFFB8B8B8)

  val darkBackgroundColor = Color(0xFF131313)

  val darkOnPrimaryColor = Color(0xFFC9C9C9)

  val darkSurfaceColor = Color(0xFF151515)

  @Composable
  fun ColorScheme.getActionButtonColor(): Color {
    // Reads the colour from app resources instead of from the receiver scheme, so the result does
    // not change between the light and dark schemes.
    return colorResource(id = R.color.primary_theme_color)
  }

  @Composable
  fun ColorScheme.getMandatoryRed(): Color {
    return Color(0xFFD65454)
  }
}

/** The action buttons' colour, as the theme's colours give it, for callers outside ThemeColors. */
@Composable
fun ColorScheme.getActionButtonColor(): Color = with(ThemeColors) { getActionButtonColor() }
