package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zoho.finance.core.ui.components.AppText

/** A section title of the currency list (e.g. the currencies with automatic exchange rates), in [color]. */
@Composable
fun SectionHeader(title: String, color: Color, modifier: Modifier = Modifier) {
    AppText(title, modifier, color = color)
}
