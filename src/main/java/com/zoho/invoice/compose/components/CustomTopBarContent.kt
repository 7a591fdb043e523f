/*
 * Lays out a toolbar title with an optional subtitle stacked beneath it, aligned as the caller
 * asks. Whether the subtitle shows depends only on whether it is null, and the change animates
 * both in and out.
 */
package com.zoho.invoice.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.fontDimensionResource

@Composable
public fun CustomTopBarContent(
    title: String,
    subtitle: String?,
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Title size comes from a font dimension resource rather than a fixed sp value.
        TitleText(text = title, fontSize = fontDimensionResource(R.dimen.zf_size_18sp))
        // The subtitle slides in from below only when one is given.
        AnimatedVisibility(
            visible = subtitle != null,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_5dp)),
            enter = slideInVertically(initialOffsetY = { it }) +
                expandVertically(expandFrom = Alignment.Bottom),
            exit = slideOutVertically(targetOffsetY = { it }) +
                shrinkVertically(shrinkTowards = Alignment.Bottom),
        ) {
            // An empty but non-null subtitle still counts as visible, so the padded space is kept.
            CustomToolbarSubTitle(subtitle)
        }
    }
}

/**
 * Plain Text with default styling, unlike the sized title.
 */
@Composable
private fun CustomToolbarSubTitle(subTitle: String?) {
    // orEmpty lets this render when null, which is the case while the exit animation is running.
    Text(text = subTitle.orEmpty())
}
