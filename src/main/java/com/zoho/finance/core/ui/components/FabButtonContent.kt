package com.zoho.finance.core.ui.components

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button with the given label that runs buttonClicked when tapped. */
@Composable
fun AnimatedFabContent(text: String, buttonClicked: () -> Unit) {
    ExtendedFloatingActionButton(onClick = buttonClicked) { Text(text) }
}
