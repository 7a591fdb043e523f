/*
 * Draws the body of one subscription plan option: a plan selector, a currency title, a "per org ·
 * per month" line and a yearly billing note. When the selected plan is 2, it also shows a bottom
 * section at the lower right. The class implements a composable function type, so an instance can
 * be passed wherever a composable lambda is expected. The caller's Row and Column scopes are
 * stored so that scope-only modifiers and BottomSection can be used from invoke.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.settings.subscription2.screens.BottomSection
import com.zoho.invoice.settings.subscription2.screens.PlanSelector

/**
 * rowScope must be the scope of the Row this content is placed in, because the weight modifier
 * below resolves against it; columnScope is passed through unchanged to BottomSection.
 */
class CurrencyScreenContent(
    val planIndex: Int,
    val selectedPlan: MutableIntState,
    val rowScope: RowScope,
    val currency: String,
    val columnScope: ColumnScope
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading selectedPlan.intValue during composition subscribes this content to the state,
        // so changing the selection recomposes both the selector and the conditional bottom
        // section.
        PlanSelector(planIndex, selectedPlan.intValue)
        Column(
            modifier = with(rowScope) { Modifier.weight(1f) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.zb_dimen_10dp),
                    top = dimensionResource(R.dimen.zb_dimen_10dp)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                AppTextComponents.FeatureTitle(
                    currency,
                    color = colorResource(R.color.black_text_color),
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp)
                )

                SpacerComponents.DimenSpacer(R.dimen.zb_dimen_5dp, 0)

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    AppTextComponents.CustomText(
                        stringResource(R.string.zb_per_org),
                        color = colorResource(R.color.zb_per_org_per_year)
                    )
                    SpacerComponents.DimenSpacer(R.dimen.dp8, 0)
                    // The 4dp icon is rotated 45 degrees and tinted with the labels' colour, so it
                    // sits as a small separator between them; it is centred vertically while its
                    // sibling texts stay top-aligned.
                    AppIconComponents.DrawableIcon(
                        R.drawable.diagonal_square_dot,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.dp4)).rotate(45f)
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(colorResource(R.color.zb_per_org_per_year))

                    )
                    SpacerComponents.DimenSpacer(R.dimen.dp8, 0)
                    AppTextComponents.CustomText(
                        stringResource(R.string.zb_per_month),
                        color = colorResource(R.color.zb_per_org_per_year)
                    )
                }
                SpacerComponents.DimenSpacer(R.dimen.zb_dimen_5dp, 0)
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // The billed-period string is formatted with the yearly label as its argument, so
                // the period shown here is always yearly.
                AppTextComponents.CustomText(
                    stringResource(R.string.zb_billed_period, stringResource(R.string.zf_yearly)),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.zb_dimen_10dp),
                        bottom = dimensionResource(R.dimen.zb_dimen_10dp)
                    ),
                    textAlign = TextAlign.Start,
                    fontSize = 14.sp
                )

                // The bottom section is shown only for the plan at position 2
                if (selectedPlan.intValue == 2) {

                    // This weight resolves in the enclosing Row's scope, so the Box fills the
                    // width left beside the billing text, and BottomEnd pushes the section to the
                    // right-hand bottom corner.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.BottomEnd) {
                        BottomSection(columnScope)
                    }
                }
            }
        }
    }
}
