/*
 * Draws a tappable label with optional content on either side.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * A tappable label of the given size between optional leading and trailing content, aligned
 * horizontally as given; taps do nothing while disabled.
 */
@JvmName("AlignedTextField")
@Composable
fun AlignedTextField(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    label: String,
    enabled: Boolean = true,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The whole column is the tap target. horizontalAlignment places the single row within the
    // column's width, which the caller's modifier sets.
    Column(modifier = modifier.clickable(enabled = enabled, onClick = onClick), horizontalAlignment = horizontalAlignment) {
        // Leading content, label and trailing content sit side by side, centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingContent?.invoke()
            // The text uses the ambient colour and style; an Unspecified fontSize keeps the
            // style's size.
            Text(text = label, fontSize = fontSize)
            trailingContent?.invoke()
        }
    }
}
