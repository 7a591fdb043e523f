/*
 * Builds a decorationBox lambda for a basic text field: the returned function draws a single-line
 * hint behind the field's own input inside a centered Box.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

// Decoration box that shows a faded placeholder while the text is empty.
@Composable
public fun BasicEditTextPlaceholder(
    text: String?,
    placeholder: String,
    placeholderColor: Color,
    fontSize: TextUnit,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) {
        // Whitespace-only text counts as empty here too, so a field holding just spaces still
        // shows the hint.
        if (text.isNullOrBlank()) {
            HintText(
                text = placeholder,
                textAlign = null,
                color = placeholderColor.copy(alpha = 0.3f),
                fontSize = fontSize,
                maxLines = 1,
            )
        }
        innerTextField()
    }
}
