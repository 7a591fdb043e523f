/*
 * Wraps content in a white card with zb_dimen_10dp rounded corners; the file-level JvmName and the
 * function's JvmName let Java code call it as ContentBlock.Content.
 */
@file:JvmName("ContentBlock")

package com.zoho.invoice.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R

/** A white rounded card around the content, raised by elevation, with an optional border. */
@JvmName("Content")
@Composable
fun ContentBlock(
    modifier: Modifier = Modifier,
    elevation: Dp = dimensionResource(R.dimen.dp0),
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // Only the resting elevation is set, so the pressed, focused and hovered levels keep the
    // Material defaults; a null border draws no outline.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.zb_white)),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = border,
    ) { content() }
}
