/*
 * Draws one circular icon button. The box is clipped to a circle, filled, ringed with a 1dp border
 * and made clickable, and the icon sits inside the padding.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/**
 * A round icon button; without an icon it shows the back arrow, as the screens' back buttons
 * pass none.
 */
@Composable
fun AppIconButton(
    modifier: Modifier,
    iconRes: Int?,
    contentDescription: String?,
    backgroundColor: Color,
    borderColor: Color,
    contentPadding: PaddingValues,
    colorFilter: ColorFilter?,
    onClick: () -> Unit
) {
    // Clipping before background and clickable keeps both the fill and the ripple round. Padding
    // comes last, so it stays inside the tap area.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor)
            .border(dimensionResource(R.dimen.zf_core_1dp), borderColor, CircleShape)
            .clickable(onClick = onClick)
            .padding(contentPadding)
    ) {
        // modifier goes to the box only, so the icon draws at its own size. contentDescription is
        // read out for accessibility.
        AppIcon(
            drawableRes = iconRes ?: R.drawable.ic_renbelio_back,
            colorFilter = colorFilter,
            contentDescription = contentDescription
        )
    }
}
