/*
 * Wraps caller content in a box with a 1dp outline in a fixed border color and a fill taken from a
 * color resource, both drawn with the same rounded shape whose corner radius comes from a
 * dimension resource.
 */
package com.zoho.invoice.settings.subscription2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.zoho.erp.manufacturing.R

@Composable
fun PlanCardFrame(
    cornerRadiusRes: Int,
    backgroundColorRes: Int,
    content: @Composable () -> Unit
) {
    // Outline and fill each build their shape from cornerRadiusRes, so their corners line up.
    Box(
        modifier = Modifier
            .border(
                width = dimensionResource(id = R.dimen.dp1),
                color = colorResource(id = R.color.getting_started_border_stroke_color),
                shape = RoundedCornerShape(dimensionResource(id = cornerRadiusRes))
            )
            .background(
                color = colorResource(id = backgroundColorRes),
                shape = RoundedCornerShape(dimensionResource(id = cornerRadiusRes))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content sits at the top-start corner with no padding, so callers supply their own
        // spacing.
        content()
    }
}
