/*
 * Defines the app's Material 3 Typography from four Roboto typefaces read out of the app's assets.
 * Each typeface is resolved through FinanceUtil's app context when the object is first touched. It
 * is then stored in FontCache if it was not already there and wrapped in a one-member FontFamily,
 * which the text styles name. The app context must therefore be available before the typography is
 * first read.
 */
package theme

import android.graphics.Typeface
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.finance.util.FinanceUtil
import fonts.FontCache

object AppTypography {

  // Each typeface is loaded from assets once and cached in FontCache
  private val roboto_light = FinanceUtil.getAppContext().let { context ->
    if (FontCache.robotoLight == null) {
      FontCache.robotoLight = Typeface.createFromAsset(context.assets, "fonts/Roboto-Light.ttf")
    }
    // The !! relies on the assignment just above having filled the cache whenever it was empty.
    FontCache.robotoLight!!
  }

  /**
   * Each family holds a single typeface, so the font file a style renders with is set by which
   * family it names.
   */
  private val roboto_light_family = FontFamily(roboto_light)
  private val roboto_regular = FinanceUtil.getAppContext().let { context ->
    if (FontCache.robotoRegular == null) {
      FontCache.robotoRegular = Typeface.createFromAsset(context.assets, "fonts/Roboto-Regular.ttf")
    }
    FontCache.robotoRegular!!
  }
  private val roboto_regular_family = FontFamily(roboto_regular)
  private val roboto_medium = FinanceUtil.getAppContext().let { context ->
    if (FontCache.robotoMedium == null) {
      FontCache.robotoMedium = Typeface.createFromAsset(context.assets, "fonts/Roboto-Medium.ttf")
    }
    FontCache.robotoMedium!!
  }
  private val roboto_medium_family = FontFamily(roboto_medium)
  private val roboto_bold = FinanceUtil.getAppContext().let { context ->
    if (FontCache.robotoBold == null) {
      FontCache.robotoBold = Typeface.createFromAsset(context.assets, "fonts/Roboto-Bold.ttf")
    }
    FontCache.robotoBold!!
  }
  private val roboto_bold_family = FontFamily(roboto_bold)

  /**
   * Typography roles that are not listed here keep their Material 3 defaults.
   */
  val typography = Typography(
    displayMedium = TextStyle(
      fontSize = 26.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto_regular_family,
      letterSpacing = 0.5.sp,
      lineHeight = 24.sp,
    ),

    titleMedium = TextStyle(
      fontSize = 17.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = roboto_medium_family
    ),

    titleLarge = TextStyle(
      fontSize = 17.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = roboto_bold_family
    ),

    bodyLarge = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto_regular_family,
      letterSpacing = 0.5.sp,
      lineHeight = 24.sp,
    ),

    labelLarge = TextStyle(
      fontSize = 15.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto_regular_family,
    ),

    bodyMedium = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto_regular_family,
    ),

    labelMedium = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Medium,
      fontFamily = roboto_medium_family,
    ),

    labelSmall = TextStyle(
      fontSize = 13.sp,
      fontWeight = FontWeight.Normal,
      fontFamily = roboto_regular_family,
    )
  )

  /**
   * Ignores the receiver and the Roboto families and returns a new 18.sp style with a 24.sp line
   * height, leaving font family and weight unset. As a member extension it can be called only
   * inside AppTypography or within with(AppTypography).
   */
  fun Typography.getTitleStyle(): TextStyle {
    return TextStyle(
      fontSize = 18.sp,
      lineHeight = 24.sp,
    )
  }
}
