/*
 * Provides two containers: a full-width tappable strip with aligned text, and a selectable row.
 * The row pads itself out of the window insets before laying out its content and label.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** A full-width tappable strip in backgroundColor, its text placed by alignment. */
@JvmName("AlignedBox")
@Composable
fun AlignedBox(text: String, alignment: Alignment, textColor: Color, backgroundColor: Color, onClick: () -> Unit) {
    // The order is background, then clickable, then padding, so the colour and the tap area both
    // cover the 10dp padding.
    Box(
        modifier = Modifier.fillMaxWidth().background(backgroundColor).clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.zf_core_10dp)),
        contentAlignment = alignment
    ) {
        // The text uses textColor with the ambient style. alignment can place it anywhere in the
        // strip, such as centred or at the end.
        Text(text = text, color = textColor)
    }
}

/**
 * A selectable item kept clear of the window insets: its content, then its label in contentColor;
 * a tap runs onClick while enabled.
 */
@JvmName("InsetsContainer")
@Composable
fun InsetsContainer(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    selected: Boolean,
    contentColor: Color,
    windowInsets: WindowInsets,
    content: @Composable () -> Unit
) {
    // Insets padding comes first, so the inset area is part of neither the tap target nor the
    // selection. selectable also reports selected to accessibility.
    Row(
        modifier = modifier.windowInsetsPadding(windowInsets)
            .selectable(selected = selected, enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
        // The label is placed after content with 5dp start padding so the two do not touch.
        Text(text = label, color = contentColor, modifier = Modifier.padding(start = dimensionResource(R.dimen.zf_core_5dp)))
    }
}
