/*
 * Renders a plan card's body straight into the caller's column: a header with a radial color wash
 * behind the title, description and price, then a thin divider and a row of features. The header
 * writes its measured width and height into the two caller-owned states that the gradient reads,
 * so the wash settles after a layout pass recomposes the card. isYearly both hides the starts-at
 * label and picks the period label.
 */
package com.zoho.invoice.settings.subscription2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.AppTextAligned

import kotlin.math.max

import vm.PlanDetails2

/**
 * The ColumnScope receiver stacks every piece in the caller's column and lets the feature row use
 * align.
 */
@Composable
fun ColumnScope.PlanItemCardContent(
    planItem: PlanDetails2,
    offsetX: MutableIntState,
    sizeState: MutableIntState,
    isYearly: Boolean,
    price: String) {
    // Two stops run from the plan's start color out to white. A plan without one falls back to
    // white, giving a plain white wash.
    val gradient =  listOf(
        colorResource(id = planItem.gradientStartRes ?: R.color.white),
        colorResource(id = R.color.white)
    )
    // The wash is centered half a height in from the right edge and half a height down, with a
    // radius of half the height but at least 1 px. For example, width 1000 and height 401 give
    // center (800, 200) and radius 200 through integer halving. Padding follows background, so the
    // wash spans the full width while the text is inset 20dp.
    Column(
        modifier = Modifier.fillMaxWidth()
            // Tracks the laid-out size so the radial gradient can be positioned against it
            .onGloballyPositioned(remember {
                { coordinates: LayoutCoordinates ->
                    offsetX.intValue = coordinates.size.width
                    // Width goes into offsetX and height into sizeState, and each write recomposes
                    // the card so the brush is rebuilt. remember keeps the same callback across
                    // those recompositions.
                    sizeState.intValue = coordinates.size.height
                }
            })
            .background(
                brush = Brush.radialGradient(
                    colors = gradient,
                    center = Offset(offsetX.intValue.toFloat() - (sizeState.intValue / 2), ((sizeState.intValue / 2)).toFloat()),
                    radius = (max(sizeState.intValue / 2, 1)).toFloat()
                ),
                shape = CircleShape
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.dimen_20dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing titleRes renders an empty title. The title uses the plan's price color,
        // falling back to black.
        AppText(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_20dp)),
            text = planItem.titleRes?.let { stringResource(it) } ?: "",
            color = colorResource(id = planItem.priceColorRes ?: R.color.Black),
            fontSize = 22.sp,
            letterSpacing = 2.sp
        )

        com.zoho.invoice.compose.components.Spacer(resId = R.dimen.zb_dimen_10dp)

        AppTextAligned(
            text = planItem.description ?: "",
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.zb_plan_short_desc_color),
            fontSize = 15.sp
        )

        com.zoho.invoice.compose.components.Spacer(resId = R.dimen.zb_dimen_15dp)

        // Monthly billing adds a starts-at label and its 5dp gap above the price, while yearly
        // billing shows the price directly.
        if(!isYearly){
            AppTextAligned(
                text = stringResource(id = R.string.zb_starts_at),
                textAlign = TextAlign.Start,
                color = colorResource(id = R.color.zb_plan_short_desc_color),
                fontSize = 15.sp
            )

            com.zoho.invoice.compose.components.Spacer(resId = R.dimen.zb_dimen_5dp)
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppText(
                text = price,
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_20dp)),
                fontSize = 22.sp
            )
            com.zoho.invoice.compose.components.Spacer(resId = R.dimen.zb_dimen_5dp)
            Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.zf_size_7dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AppTextAligned(
                    text = stringResource(id = R.string.zb_per_org),
                    color = colorResource(id = R.color.zb_per_org_per_year),
                    letterSpacing = 1.5.sp
                )
                com.zoho.invoice.compose.components.Spacer(resId = R.dimen.dp8)
                // A 4dp dot, rotated 45 degrees and tinted black, separates the per-organization
                // and period labels and is centered vertically in this row.
                AppIcon(
                    drawableRes = R.drawable.diagonal_square_dot,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dp4))
                        .rotate(45f)
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(
                        color = colorResource(id = R.color.black)
                    )
                )
                com.zoho.invoice.compose.components.Spacer(resId = R.dimen.dp8)
                AppTextAligned(
                    text = if (isYearly) stringResource(id = R.string.zb_per_year) else  stringResource(id = R.string.zb_per_month),
                    color = colorResource(id = R.color.zb_per_org_per_year),
                    letterSpacing = 1.5.sp
                )
            }
        }
    } //Column ends here

    // A full-width divider below the header, capped at 1dp high. It sits outside the gradient
    // column, so the wash never covers it.
    AppIcon(
        drawableRes = R.drawable.bottom_sheet_line,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = dimensionResource(id = R.dimen.dp1))
    )

    com.zoho.invoice.compose.components.Spacer()

    Row(modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .padding(top = dimensionResource(id = R.dimen.zb_dimen_5dp)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // A null features list leaves this row empty. Each entry is destructured into an icon
        // resource and text, and SpaceEvenly spreads the items across the width.
        planItem.features?.forEach { (iconRes, feature) ->
            PlanFeatureItem(icon = iconRes, feature = feature)
        }
    }

    // A fixed 40dp gap closes the card body below the features.
    com.zoho.invoice.compose.components.Spacer(resId = R.dimen.zf_size_40dp)
}
