package com.zoho.finance.core.custommodules.util

import androidx.compose.ui.graphics.Color

/** How a dropdown's options show their colour: as the option's background, or as a coloured bullet and text. */
enum class OptionStyle {
    BACKGROUND,
    BULLET;

    companion object {
        /** The style a field names ("background", "bullet"); none for another name. */
        fun fromKey(key: String?): OptionStyle? = entries.firstOrNull { it.name.equals(key, ignoreCase = true) }

        fun fromValue(value: String?): OptionStyle? = fromKey(value)
    }
}

/** An option's colour from its hex code ("#RRGGBB"); none when there is none or it is not a colour. */
fun getOptionColor(code: String?): Color? =
    code?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
