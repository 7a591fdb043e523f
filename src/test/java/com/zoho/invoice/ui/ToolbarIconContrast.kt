package com.zoho.invoice.ui

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors

/** Contrast with the toolbar's colour of the colour its back arrow and overflow icon are tinted with (colorControlNormal of its theme), laid on it. */
fun iconContrastOnToolbar(toolbar: Toolbar): Double {
    val background = (toolbar.background as ColorDrawable).color
    val icon = MaterialColors.getColor(toolbar, androidx.appcompat.R.attr.colorControlNormal)
    return ColorUtils.calculateContrast(ColorUtils.compositeColors(icon, background), background)
}
