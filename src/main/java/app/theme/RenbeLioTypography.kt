/*
 * Defines the app's Material 3 typography from Roboto typefaces read out of the app's assets. Each
 * typeface getter checks FontCache first and loads the font file only when the cached slot is
 * empty, so later reads reuse the same object. The font families and the typography are top-level
 * values, so the fonts load when this file's class first initializes, and FinanceUtil's app
 * context must be ready by then. The JvmName together with @JvmField lets Java read typography as
 * a static field of RenbeLioTypography.
 */
@file:JvmName("RenbeLioTypography")

package app.theme

import android.graphics.Typeface
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zoho.finance.util.FinanceUtil
import fonts.FontCache

/**
 * All four getters follow this pattern, and the non-null assertion relies on the slot having been
 * filled just above.
 */
private val robotoLight: Typeface
    get() {
        // A null slot triggers the asset read.
        if (FontCache.light == null) {
            FontCache.light = Typeface.createFromAsset(FinanceUtil.getAppContext().assets, "fonts/Roboto-Light.ttf")
        }
        return FontCache.light!!
    }

private val robotoRegular: Typeface
    get() {
        if (FontCache.regular == null) {
            FontCache.regular = Typeface.createFromAsset(FinanceUtil.getAppContext().assets, "fonts/Roboto-Regular.ttf")
        }
        return FontCache.regular!!
    }

private val robotoMedium: Typeface
    get() {
        if (FontCache.medium == null) {
            FontCache.medium = Typeface.createFromAsset(FinanceUtil.getAppContext().assets, "fonts/Roboto-Medium.ttf")
        }
        return FontCache.medium!!
    }

private val robotoBold: Typeface
    get() {
        if (FontCache.bold == null) {
            FontCache.bold = Typeface.createFromAsset(FinanceUtil.getAppContext().assets, "fonts/Roboto-Bold.ttf")
        }
        return FontCache.bold!!
    }

// Loads the light typeface into the cache; the family itself is not used by the styles below.
private val lightFontFamily = FontFamily(robotoLight)
/**
 * Each family calls its getter once, at initialization.
 */
private val regularFontFamily = FontFamily(robotoRegular)
private val mediumFontFamily = FontFamily(robotoMedium)
private val boldFontFamily = FontFamily(robotoBold)

/**
 * Text styles not listed here keep Material's defaults. Only displayMedium and bodyLarge set line
 * height and letter spacing.
 */
@JvmField
val typography: Typography = Typography(
        displayMedium = TextStyle(
            fontFamily = regularFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 26.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        ),
        titleLarge = TextStyle(
            fontFamily = boldFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 17.sp
        ),
        titleMedium = TextStyle(
            fontFamily = mediumFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp
        ),
        bodyLarge = TextStyle(
            fontFamily = regularFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp, // Body Text
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        ),
        bodyMedium = TextStyle(
            fontFamily = regularFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        ),
        labelLarge = TextStyle(
            fontFamily = regularFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp
        ),
        labelMedium = TextStyle(
            fontFamily = mediumFontFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp
        ),
        labelSmall = TextStyle(
            fontFamily = regularFontFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp
        ),
    )
