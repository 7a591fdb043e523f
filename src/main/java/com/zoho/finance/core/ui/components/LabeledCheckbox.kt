/*
 * Shows a check box with text in one vertically centred row.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A check box with its text beside it. */
@Composable
fun LabeledCheckbox(modifier: Modifier = Modifier, checked: Boolean, text: String, onCheckedChange: (Boolean) -> Unit) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Only the box reports changes. The Row and the Text have no click handler, so tapping the
        // text does not toggle the box.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text)
    }
