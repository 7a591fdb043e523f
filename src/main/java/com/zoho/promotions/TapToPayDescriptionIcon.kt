/*
 * Draws a tinted icon between two equal spacers. The tint comes from a State, so a colour change
 * redraws the icon without rebuilding this object.
 */
package com.zoho.promotions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.SpacerComponents

class TapToPayDescriptionIcon(
    val iconRes: Int,
    val tintColor: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>
) {
    /**
     * Callable only inside an AnimatedVisibilityScope, such as the content of an
     * AnimatedVisibility block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        SpacerComponents.Spacer(com.zoho.erp.manufacturing.R.dimen.zb_dimen_50dp, 0)
        // Reading tintColor.value here subscribes this composable to the colour, so each change
        // triggers recomposition.
        AppIconComponents.AppIcon(
            iconRes,
            Modifier.size(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_35dp)),
            colorFilter = ColorFilter.tint(tintColor.value)
        )
        SpacerComponents.Spacer(com.zoho.erp.manufacturing.R.dimen.zb_dimen_50dp, 0)
    }
}
