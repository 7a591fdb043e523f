/*
 * Renders secondary small text by handing AppText the theme's bodySmall style.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R

/** Secondary text in the theme's small body style. */
@Composable
fun AppSmallText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_secondary_text)
) {
    // No fontSize or maxLines is passed, so bodySmall's size applies and the text may wrap to any
    // number of lines.
    AppText(text = text, modifier = modifier, textAlign = textAlign, color = color, style = MaterialTheme.typography.bodySmall)
}
