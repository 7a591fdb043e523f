/*
 * Renders the subscription screen that lists a plan's features and lets the user pick a monthly or
 * yearly billing option and start a purchase. `PlanFeaturesScreen` collects the view model's UI
 * state and either shows a loading indicator or a scrollable feature list with the pay panel from
 * `ChooseAndPayView` pinned beneath it. Both composables work out the same pair of product ids
 * from the selected plan name; `filterPlansByName` matches those ids against the state's plan map
 * to get prices. The remembered `selected` value (1 for monthly, 2 for yearly) drives card
 * highlighting, the button label and which Play Billing `ProductDetails` is handed to
 * `launchBillingFlow`.
 */
package com.zoho.invoice.settings.subscription2.screens

import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.android.billingclient.api.ProductDetails
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.AppTextSized
import com.zoho.invoice.compose.components.AppTextStyled
import com.zoho.invoice.compose.components.badgeOutline
import com.zoho.invoice.compose.components.icon
import com.zoho.invoice.compose.components.spacer
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.util.AnalyticsTracker
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils

import kotlin.math.roundToInt

import uistate.InAppSubscribeUiState
import vm.PlanDetails2

/**
 * Builds the bottom pay panel. It shows either an already-subscribed note or the option cards, a
 * savings badge and a subscribe button whose tap looks up the matching `ProductDetails` from
 * `getProductDetails` and passes it, with the hosting activity, to `launchBillingFlow`.
 */
@Composable
fun ChooseAndPayView(
    inAppSubscribeUIState: InAppSubscribeUiState,
    getSelectedPlan: () -> String,
    getProductDetails: () -> ArrayList<ProductDetails>,
    launchBillingFlow: (ProductDetails, Activity) -> Unit
) {
    // The entries of this map are what `filterPlansByName` searches, across every key, for the
    // monthly and yearly product ids.
    val planMap = inAppSubscribeUIState.planMap
    val planList = planMap?.entries
    // A safe cast, so this is null when the composable is hosted by any other activity; the
    // subscribe tap then does nothing because it needs a non-null activity.
    val activity = LocalContext.current as? NewSubscriptionActivity
    val currentSubscription = inAppSubscribeUIState.currentSubscription
    // Only the first current-plan entry is read; its license details supply the plan code, pay
    // period and paid flag that decide which cards appear.
    val licenseDetails =
        currentSubscription?.data?.currentPlanDetails?.get(0)?.licensedetails
    // With a null or empty plan map the function returns before composing anything, so no pay
    // panel is drawn at all.
    if (!NumberUtils.isNotEmpty(planList)) return
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .shadow(0.5.dp)
            .padding(
                horizontal = dimensionResource(id = R.dimen.zb_dimen_15dp),
                vertical = dimensionResource(id = R.dimen.zb_dimen_10dp)
            ),
    ) {
        // Called on every recomposition, unlike `PlanFeaturesScreen`, which remembers the value
        // once.
        val selectedPlan = getSelectedPlan()
        // In-app plan codes are only offered for the com.zoho.zsm app
        val supportedPlans = if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            when {
                selectedPlan.contains("premium", true) ->
                    arrayListOf(
                        "com.zoho.billing.premium.monthly",
                        "com.zoho.billing.premium.yearly"
                    )

                selectedPlan.contains("standard", true) ->
                    arrayListOf(
                        "com.zoho.billing.standard.monthly",
                        "com.zoho.billing.standard.yearly"
                    )

                else -> ArrayList()
            }
        } else {
            ArrayList()
        }
        // Depends only on the pay period being "YEAR" and the paid flag, not on the plan code, so
        // a yearly paid license of any plan counts here.
        val isPurchasedSubscriptionPlanIsYearly = licenseDetails?.payPeriod == "YEAR" &&
                licenseDetails.paidUser
        // True only when the licensed plan code is one of the two ids for this plan and the pay
        // period string is "MONT".
        val isPurchasedSubscriptionPlanIsMonthly =
            supportedPlans.contains(licenseDetails?.planCode) &&
                    licenseDetails?.payPeriod == "MONT"
        // Index 0 of the id list is treated as the monthly product and index 1 as the yearly one
        // throughout this function, including the tap handler; each lookup keeps the first
        // matching plan.
        val monthlyPlan = filterPlansByName(supportedPlans[0], planList)[0]
        val yearlyPlan = filterPlansByName(supportedPlans[1], planList)[0]
        // Remembered with no key, so the choice survives recompositions. It starts at 2, meaning
        // the yearly card begins highlighted and the button shows the yearly price.
        var selected by remember { mutableIntStateOf(2) }

        // A local composable so both cards draw the same badge. `align(Alignment.End)` relies on
        // the enclosing column scope, and the rounded top-start and bottom-end corners let it sit
        // in a card's lower corner.
        @Composable
        fun TickMark() {
            icon(
                R.drawable.ic_list_selected_tick,
                modifier = Modifier
                    .align(Alignment.End)
                    .background(
                        colorResource(R.color.primary_theme_color),
                        RoundedCornerShape(
                            topStart = dimensionResource(R.dimen.zb_dimen_15dp),
                            bottomEnd = dimensionResource(R.dimen.zb_dimen_15dp)
                        )
                    )
            )
        }

        // A user already on one of these two plan codes with any period other than monthly gets
        // only a note and no purchase controls. A monthly subscriber falls through to the options
        // so they can still move to yearly.
        if (supportedPlans.contains(licenseDetails?.planCode) && !isPurchasedSubscriptionPlanIsMonthly) {
            spacer(R.dimen.zb_dimen_5dp)
            AppTextStyled(
                stringResource(R.string.zb_already_subscribed),
                textAlign = TextAlign.Center,
                color = colorResource(R.color.zf_grey_color)
            )
        } else {
            // The same weighted modifier starts both option cards so they are laid out alike.
            val modifier = Modifier.weight(0.5F)
            val priceMicros = monthlyPlan.priceMicros
            val currency = monthlyPlan.formattedPrice
            val priceYearlyMicros = yearlyPlan.priceMicros
            val currencyYearly = yearlyPlan.formattedPrice
            val context = LocalContext.current
            // Micros are divided by one million for the display amount, e.g. 10_000_000 micros
            // becomes 10.0. The currency argument is only the first character of the store's
            // formatted price, e.g. "$" from "$10.00".
            val monthlyOriginalPrice = InvoiceUtil.formatCurrency(
                context,
                priceMicros?.div(1_000_000F)?.toDouble() ?: 0.0,
                currency?.get(0)?.toString()
            )
            // Divides the yearly micros by 12_000_000 to get a per-month equivalent, e.g.
            // 96_000_000 micros shows as 8.0 per month, so the yearly card can be compared with
            // the monthly one.
            val yearlyDiscountedBy = InvoiceUtil.formatCurrency(
                LocalContext.current,
                priceYearlyMicros?.div(12_000_000F)?.toDouble() ?: 0.0,
                currencyYearly?.get(0)?.toString()
            )
            // Savings of the yearly plan against twelve monthly payments, rounded to a whole
            // percent. With 10_000_000 monthly and 96_000_000 yearly micros: (10_000_000 −
            // 8_000_000) / 10_000_000 × 100 = 20.
            val discountedPercentage = (
                    (
                            (priceMicros ?: 0F) -
                                    (priceYearlyMicros?.div(12F) ?: 0F)
                            ) / (priceMicros ?: 0F) * 100F
                    ).roundToInt()
            spacer(R.dimen.zb_dimen_5dp)
            // The heading reads as a summary when the user already holds a monthly or yearly
            // license, and as a choice prompt otherwise.
            AppText(
                if (isPurchasedSubscriptionPlanIsYearly || isPurchasedSubscriptionPlanIsMonthly) {
                    stringResource(R.string.zb_summary).uppercase()
                } else stringResource(R.string.zb_choose_option).uppercase(),
                textAlign = TextAlign.Start
            )
            spacer(R.dimen.zb_dimen_15dp)
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The monthly card is hidden whenever either purchased flag is set, so existing
                // subscribers only see the yearly card.
                if (!isPurchasedSubscriptionPlanIsYearly && !isPurchasedSubscriptionPlanIsMonthly) {
                    // Clip, border and background share the same corner radius so the highlight
                    // fill does not spill past the rounded border. The border and fill switch to
                    // the selected colors only while `selected` is 1.
                    Row(
                        horizontalArrangement = Arrangement.Start, verticalAlignment =
                            Alignment.Top,
                        modifier = modifier
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp)))
                            .border(
                                dimensionResource(R.dimen.dp1), if (selected == 1)
                                    colorResource(R.color.green_primary_dark_theme_color)
                                else
                                    colorResource(R.color.zb_grey_border_color),
                                RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp))
                            )
                            .background(
                                color = if (selected == 1)
                                    colorResource(R.color.zb_nav_item_selected_bg)
                                else colorResource(R.color.white),
                                RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp))
                            )
                            .height(IntrinsicSize.Max)
                            .clickable(onClick = { selected = 1 })
                    ) {
                        // The monthly card's contents: price, a "per org · per month" line
                        // separated by a small rotated dot icon, then the billed-period line that
                        // carries the tick.
                        Column(
                            verticalArrangement = Arrangement.Top, horizontalAlignment =
                                Alignment.Start, modifier = Modifier
                                .weight(1F)
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top, horizontalAlignment =
                                    Alignment.Start, modifier = Modifier
                                    .padding(
                                        start = dimensionResource(R.dimen.zb_dimen_10dp),
                                        top = dimensionResource(R.dimen.zb_dimen_10dp)
                                    )
                            ) {
                                AppTextStyled(
                                    text = monthlyOriginalPrice,
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp)
                                )
                                spacer(R.dimen.zb_dimen_5dp)
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    AppText(
                                        stringResource(R.string.zb_per_org),
                                        color = colorResource(id = R.color.zb_per_org_per_year)
                                    )
                                    spacer(R.dimen.dp8)
                                    icon(
                                        R.drawable.diagonal_square_dot,
                                        modifier = Modifier
                                            .size(dimensionResource(id = R.dimen.dp4))
                                            .rotate(45F)
                                            .align(Alignment.CenterVertically),
                                        tint = ColorFilter.tint(colorResource(id = R.color.black))
                                    )
                                    spacer(R.dimen.dp8)
                                    AppText(
                                        stringResource(R.string.zb_per_month),
                                        color = colorResource(
                                            R.color.zb_per_org_per_year
                                        )
                                    )
                                }
                                spacer(R.dimen.zb_dimen_5dp)
                            }
                            // Bottom-aligned so the tick, when shown, lines up with the baseline
                            // row of the card.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Bottom
                            ) {
                                AppText(
                                    stringResource(
                                        R.string.zb_billed_period,
                                        stringResource(R.string.monthly)
                                    ),
                                    modifier = Modifier
                                        .padding(
                                            start = dimensionResource(R.dimen.zb_dimen_10dp),
                                            end = dimensionResource(R.dimen.zb_dimen_10dp)
                                        ),
                                    textAlign = TextAlign.Start,
                                    fontSize = 14.sp
                                )
                                // The weighted box takes the rest of the row and pins the tick to
                                // its bottom-end corner; it is composed only for the selected
                                // card.
                                if (selected == 1) Box(
                                    modifier = Modifier
                                        .weight(1F), contentAlignment = Alignment.BottomEnd
                                ) { TickMark() }
                            }
                        }
                    }
                    // Spacing between the two cards, emitted only when the monthly card is shown.
                    spacer()
                }
                // The yearly card. Padding is applied before `clickable`, so the inner padding is
                // outside the tap area, while the border wraps the whole card. Shape and color are
                // passed as resource ids rather than resolved values.
                surface(
                    modifier = modifier
                        .border(
                            dimensionResource(R.dimen.dp1), if (selected == 2)
                                colorResource(R.color.green_primary_dark_theme_color)
                            else
                                colorResource(R.color.zb_grey_border_color),
                            RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp))
                        )
                        .padding(dimensionResource(R.dimen.zb_dimen_15dp))
                        .clickable(onClick = { selected = 2 }),
                    shape = R.dimen.zb_dimen_15dp,
                    color = if (selected == 2)
                        R.color.zb_nav_item_selected_bg
                    else R.color.white
                ) {
                    // The savings badge sits above the per-month equivalent price; its colors
                    // react to which card is selected.
                    SavePercentage(discountedPercentage, selected)
                    AppTextStyled(
                        text = yearlyDiscountedBy,
                        modifier = Modifier.weight(1F)
                    )
                    if (selected == 2) TickMark()
                }
            }

            spacer(R.dimen.zb_dimen_20dp)
            // The subscribe button. Padding comes before the background, so the colored pill is
            // inset from the full row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                    .background(
                        colorResource(R.color.primary_theme_color),
                        RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp))
                    )
                    .clickable(onClick = {
                        val productDetail =
                            if (selected == 1) getProductDetails()
                                .firstOrNull {
                                    supportedPlans[0] == it.productId
                                } else getProductDetails()
                                .firstOrNull {
                                    supportedPlans[1] == it.productId
                                }
                        if (activity != null && productDetail != null) {
                            launchBillingFlow(
                                productDetail,
                                activity
                            )
                        }
                    }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AppText(
                    stringResource(R.string.zb_subscribe_for),
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.zb_dimen_15dp))
                        .weight(1F),
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.white)
                )
                // Shows the store's full formatted price for the chosen period with a "/month" or
                // "/year" suffix; a null formatted price becomes an empty string, leaving just the
                // suffix.
                AppTextStyled(
                    (if (selected == 1) currency ?: "" else currencyYearly ?: "") +
                            if (selected == 1) "/month" else "/year",
                    modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_15dp)),
                    textAlign = TextAlign.End,
                    color = colorResource(R.color.white),
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp)
                )
            }
        }
        spacer(R.dimen.zb_dimen_5dp)
    }
}

/**
 * Draws the outlined "compare plans" text button that navigates to the plan comparison route.
 */
@Composable
fun CompareButtonInTopAppBar(
    controller: NavHostController
) {
    // The order of modifiers matters here: the first padding lies outside the tap area, while the
    // border and the second padding lie inside it, so the whole outlined pill is tappable but the
    // outer margin is not.
    AppText(
        stringResource(R.string.zb_compare_plans),
        modifier = Modifier
            .padding(dimensionResource(R.dimen.zb_dimen_15dp))
            .clickable(onClick = {
                controller.navigate(AppNavScreen.PlanComparison.route)
            })
            .border(
                dimensionResource(R.dimen.dp1),
                colorResource(
                    R.color.primary_theme_color
                ),
                RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zb_dimen_10dp),
                vertical = dimensionResource(R.dimen.zb_dimen_5dp)
            ),
        textAlign = TextAlign.Center,
        color = colorResource(R.color.primary_theme_color)
    )
    spacer(R.dimen.zb_dimen_5dp)
}

/**
 * The list header: an "explore all features" line followed by the compare button, with spacing
 * around it.
 */
@Composable
fun ComparePlansView(
    controller: NavHostController
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.zb_dimen_15dp),
                top = dimensionResource(R.dimen.zb_dimen_20dp),
                end = dimensionResource(R.dimen.zf_size_25dp)
            )
    ) {
        AppText(
            stringResource(R.string.zb_explore_all_features)
        )
        spacer()
        CompareButtonInTopAppBar(controller)
        spacer()
    }
}

/**
 * Draws one feature as a starred title with its description below. A null pair or a null half of
 * it is shown as empty text rather than skipped.
 */
@Composable
fun FeatureLineItemView(pair: Pair<String?, String?>?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 16dp wide plus 10dp end padding, 26dp in all.
            icon(
                R.drawable.zb_bulletin_star,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.zb_dimen_10dp))
                    .size(dimensionResource(id = R.dimen.zb_dimen_16dp)),
                tint = ColorFilter.tint(colorResource(R.color.action_text_color))
            )
            AppTextSized(
                pair?.first ?: "",
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )
        }
        // The 26dp start padding matches the icon width plus its padding (16 + 10), so the
        // description lines up under the title text.
        AppText(
            pair?.second ?: "",
            modifier = Modifier.padding(start = 26.dp),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * The screen entry point: it collects the UI state, resolves the product ids and feature data for
 * the selected plan once, and lays out the scrollable feature list above the pay panel.
 */
@Composable
fun PlanFeaturesScreen(
    model: InAppSubscribeViewModel,
    getSelectedPlan: () -> String,
    controller: NavHostController,
    getProductDetails: () -> ArrayList<ProductDetails>,
    launchBillingFlow: (ProductDetails, Activity) -> Unit
) {
    // Lifecycle-aware collection, so updates from the view model are only collected while the
    // lifecycle is at least started.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Remembered without a key, so `getSelectedPlan` runs only on first composition and later
    // changes to the selected plan are not reflected in the header or feature list here.
    val selectedPlan = remember { getSelectedPlan() }

    // In-app plan codes are only offered for the com.zoho.zsm app
    val getPlansList = remember {
        if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            when {
                selectedPlan.contains("premium", true) ->
                    arrayListOf("com.zoho.billing.premium.monthly", "com.zoho.billing.premium.yearly")
                selectedPlan.contains("standard", true) ->
                    arrayListOf("com.zoho.billing.standard.monthly", "com.zoho.billing.standard.yearly")
                else -> ArrayList<String>()
            }
        } else ArrayList<String>()
    }

    // `getPlans` is looked up with the first (monthly) product id, or null when the list is empty;
    // only the second element of the returned pair is used, as the list of feature
    // title/description pairs.
    val analyticsData = remember(getPlansList) {
        AnalyticsTracker.getPlans(getPlansList.firstOrNull())?.second
    }

    // The header color comes from the plan style map's "textColor" entry for the first product id,
    // falling back to the default black text color when there is no id or no entry.
    val textColor = remember(getPlansList) {
        getPlansList.firstOrNull()?.let {
            AnalyticsTracker.getPlanStyle(it)["textColor"] as Int?
        } ?: R.color.black_text_color
    }
    // While loading, only the indicator is shown; the feature list and pay panel are not composed
    // at all.
    if (state.isLoading) {
        loadingIndicator()
    } else {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val lazyListState = rememberLazyListState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weight makes the list take all height left over after the pay panel, keeping
                // the panel at the bottom while the features scroll.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1F)
                ) {
                    LazyColumn(
                        state = lazyListState
                    ) {
                        item {
                            ComparePlansView(controller)
                        }
                        // The plan header and feature rows are added only when feature data was
                        // found; otherwise the list holds just the compare header.
                        analyticsData?.let { featureList ->
                            item {
                                spacer(R.dimen.zb_dimen_10dp)
                                // The header text depends on whether the plan name contains
                                // "premium" or "standard", ignoring case; any other name gives
                                // empty text.
                                AppTextStyled(
                                    if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                                        when {
                                            selectedPlan.contains("premium", true) ->
                                                stringResource(R.string.zb_premium_includes)

                                            selectedPlan.contains("standard", true) ->
                                                stringResource(R.string.zb_standard_includes)

                                            else -> ""
                                        }
                                    } else "",
                                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp)),
                                    textAlign = TextAlign.Start,
                                    color = colorResource(id = textColor),
                                )
                            }
                            // An empty feature list adds no rows, though the header item above is
                            // still shown.
                            if (NumberUtils.isNotEmpty(featureList)) {
                                // Each feature row is preceded by its own spacer, which also
                                // separates the first row from the header.
                                items(featureList) { feature ->
                                    spacer()
                                    FeatureLineItemView(feature)
                                }
                            }
                        }
                    }
                }
                spacer(R.dimen.zb_dimen_10dp)
                // Receives the whole collected state, so the pay panel recomposes along with any
                // state update.
                ChooseAndPayView(
                    state,
                    getSelectedPlan,
                    getProductDetails,
                    launchBillingFlow
                )
            }
        }
    }
}

/**
 * Draws the "save N%" badge in the top-end corner of the yearly card. Its fill and outline colors
 * swap depending on whether the monthly option is selected.
 */
@Composable
fun SavePercentage(discountedPercentage: Int, selected: Int) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The percentage sign is added here, e.g. 20 is formatted into the string resource as
        // "20%".
        AppText(
            stringResource(R.string.zb_save_percentage, "$discountedPercentage%"),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clip(
                    RoundedCornerShape(
                        topEnd = dimensionResource(R.dimen.zb_dimen_15dp),
                        bottomStart = dimensionResource(R.dimen.zb_dimen_15dp)
                    )
                )
                .background(
                    if (selected == 1) colorResource(R.color.zb_iap_light_green)
                    else colorResource(R.color.white)
                )
                .badgeOutline(
                    colorResource(if (selected != 1) R.color.zb_iap_light_green else R.color.white),
                    0
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.zb_dimen_10dp),
                    vertical = dimensionResource(R.dimen.zb_dimen_5dp)
                ),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.green),
            fontSize = 12.sp
        )
    }
}

/**
 * Collects every plan whose product id equals `name`, across all entries of the plan set, ignoring
 * the integer keys. Matches are appended in the set's iteration order, and a null set or no match
 * returns an empty list.
 */
fun filterPlansByName(
    name: String,
    planList: MutableSet<MutableMap.MutableEntry<Int, ArrayList<PlanDetails2>>>?
): ArrayList<PlanDetails2> {
    val filteredPlans = ArrayList<PlanDetails2>()
    // Destructuring each entry into key and value; only the value list is searched.
    planList?.forEach { (_, plans) ->
        val filteredList = plans.filter { it.productId == name }
        filteredPlans.addAll(filteredList)
    }
    return filteredPlans
}
