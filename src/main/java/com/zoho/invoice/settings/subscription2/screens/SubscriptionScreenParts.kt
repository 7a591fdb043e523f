/*
 * Holds building blocks shared by the subscription screens: the plan comparison route, a rounded
 * column styled from resources, a centred progress wheel and a plan feature tile, plus the type of
 * the expiry menu's open flag. These pieces only read colour, dimension and drawable resources and
 * keep no state of their own.
 */
package com.zoho.invoice.settings.subscription2.screens

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextAligned
import com.zoho.invoice.compose.components.icon

/** The subscription screens' routes; each equals the route NavGraphRegistrar registers. */
sealed class AppNavScreen(val route: String) {
    /**
     * This is the sealed class's only route, and it must match the registered destination exactly,
     * because NavController rejects routes it does not know.
     */
    object PlanComparison : AppNavScreen("in_app_subscribe_compare_plans_page")
}

/** A column on a rounded background: the corner radius and colour are resources. */
@Composable
fun surface(
    modifier: Modifier = Modifier,
    @DimenRes shape: Int,
    @ColorRes color: Int,
    content: @Composable ColumnScope.() -> Unit
) {
    // Clip and background share one shape, so the content and the fill have the same corners.
    val rounded = RoundedCornerShape(dimensionResource(shape))
    // The caller's modifier comes after clip and background, so any padding it adds falls inside
    // the rounded fill.
    Column(
        modifier = Modifier.clip(rounded).background(colorResource(color), rounded).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/** A progress wheel in the middle of the screen. */
@Composable
fun loadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The wheel takes the primary theme colour resource, so it matches the app's accent.
        CircularProgressIndicator(color = colorResource(R.color.primary_theme_color))
    }
}

/** One feature of a plan card: its icon over its name. */
@Composable
fun PlanFeatureItem(@DrawableRes icon: Int, feature: String) {
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_5dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is sized by the zb_dimen_20dp resource, whatever the drawable's own size is.
        icon(icon, modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_20dp)))
        // The feature name sits centred under the icon at 12sp, in the short-description colour.
        AppTextAligned(
            text = feature,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.zb_plan_short_desc_color),
            fontSize = 12.sp
        )
    }
}

/** Whether the expiry banner's more-options menu is open. */
typealias ExpiryState = Boolean
