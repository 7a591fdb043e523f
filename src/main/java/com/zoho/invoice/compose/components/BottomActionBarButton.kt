/*
 * Fills a bottom action bar slot with a full-width, rounded, coloured button that centres one line
 * of text and calls onClick when tapped. Because it is a RowScope extension, it can only be called
 * inside a Row.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

@Composable
fun RowScope.BottomActionBarButton(
    backgroundColor: Color,
    onClick: () -> Unit,
    text: String,
    textColor: Color,
    fontSize: TextUnit?,
) {
    // Padding comes before the radius, background and click modifiers, so the colour and the
    // clickable area both stop 16dp short of each horizontal edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_16dp))
            .dpBorderRadius(R.dimen.dimen_20dp)
            .background(backgroundColor)
            .indication(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            )
            .clickable(
                enabled = true,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        // A null fontSize is passed unchanged to CommonText.
        CommonText(text = text, modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_12dp)),
            color = textColor, fontSize = fontSize)
    }
}
