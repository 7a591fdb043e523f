/*
 * Renders a one-line label by delegating to AppText with the label style fixed.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** A label: one line of text in the theme's label style unless a size is given. */
@Composable
fun AppLabelText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_secondary_text),
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null
) {
    // A given fontSize overrides labelMedium's size. When it is null, AppText turns it into
    // Unspecified and the style's size applies. maxLines 1 together with AppText's ellipsis cuts
    // longer labels at the first line.
    AppText(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        color = color,
        fontSize = fontSize,
        maxLines = 1,
        fontWeight = fontWeight,
        style = MaterialTheme.typography.labelMedium
    )
}
