@file:JvmName("CurrencyScreenComposables")

package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A line of the currency screens in the given colour. */
@JvmName("ColoredText")
@Composable
fun ColoredText(text: String, color: Color, modifier: Modifier) {
    Text(text = text, color = color, modifier = modifier)
}
