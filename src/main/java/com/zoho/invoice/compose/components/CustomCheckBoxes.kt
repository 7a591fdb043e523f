/*
 * Draws tick-icon checkboxes, either alone or with a label. Neither keeps state, so the caller
 * owns checked and must feed the new value back for the icon to change. The labelled variant makes
 * the whole row clickable and reuses the bare checkbox inside it.
 */
@file:JvmName("CustomCheckBoxes")

package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

@Composable
public fun CustomCheckBox(
    modifier: Modifier,
    checked: Boolean,
    onCheckChanged: (Boolean) -> Unit,
): Unit {
    // Swaps between the checked and unchecked tick drawables, and paints a white backdrop behind
    // the checked one only.
    val iconRes = if (checked) R.drawable.ic_tick_checked else R.drawable.ic_tick_unchecked
    val backgroundColor = if (checked) Color.White else Color.Transparent
    IconButton(
        onClick = { onCheckChanged(!checked) },
        modifier = modifier,
        enabled = true,
    ) {
        // Tint is Unspecified so the drawable keeps its own colours.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.background(backgroundColor),
            tint = Color.Unspecified,
        )
    }
}

@JvmName("CustomCheckBoxWithText")
@Composable
public fun CustomCheckBoxWithText(
    modifier: Modifier,
    checked: Boolean,
    text: String,
    fontSize: TextUnit? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onCheckChanged: (Boolean) -> Unit,
): Unit {
    Row(
        modifier = modifier.clickable { onCheckChanged(!checked) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tapping the icon or the row both report the inverted value through the same callback.
        CustomCheckBox(Modifier, checked, onCheckChanged)
        LabelText(text, Modifier, TextAlign.Start, fontSize = fontSize, lineHeight = lineHeight)
    }
}
