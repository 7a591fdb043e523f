/*
 * Adds a row of four color swatches to a lazy list. Each swatch is a rounded box filled with the
 * color of the option at its index. The outline switches to the title color when that option's key
 * equals the selected option's key. Tapping a swatch reports its index through onColorSelected.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import templateui.ColorOption

fun LazyListScope.ColorPickerRowContent(
    selectedColor: ColorOption?,
    colors: ArrayList<ColorOption>,
    onColorSelected: (Int) -> Unit
) {
    // The count is fixed at 4, so colors needs at least four entries or indexing throws, and any
    // entries after the fourth are never shown.
    items(4) { index ->
        val isSelected = selectedColor?.key == colors[index].key
        val borderColor = if (isSelected) colorResource(R.color.zb_primary_title) else colorResource(R.color.zi_template_border_color)
        // Keying on the callback and the index keeps the same click action across recompositions,
        // and builds a new one only when either of them changes.
        val onClick = remember(onColorSelected, index) { ColorSelectAction(onColorSelected, index) }

        // Padding is applied between the border and the background, so the fill sits 4 dp inside
        // the 0.5 dp outline.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.zf_size_30dp))
                .border(
                    0.5.dp,
                    borderColor,
                    RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_5dp))
                )
                .padding(4.dp)
                .background(
                    Color(colors[index].color),
                    RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_5dp))
                )
                .clickable(onClick = onClick)
        )
    }
}
