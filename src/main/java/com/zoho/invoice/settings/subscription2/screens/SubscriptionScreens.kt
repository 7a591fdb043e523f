@file:JvmName("SubscriptionScreens")

package com.zoho.invoice.settings.subscription2.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator
import com.zoho.invoice.compose.components.AppTextAligned
import com.zoho.invoice.compose.components.AppTextStyled
import com.zoho.invoice.compose.components.spacer
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel.InAppSubscribeEvent
import uistate.InAppSubscribeUiState
import vm.PlanDetails2

/*
 * The in-app subscription screens. Their Java callers (the restart lambdas beside this file, the
 * home route's InAppSubscribeRouteContent) call them in compiled form: the parameters, then the
 * Composer and the change words. The plan-code callbacks the callers hand in as
 * androidx.compose.foundation.layout.y1_2 are taken here as their Function1 type, and the
 * text.v2_2 actions as their Function0 type.
 */

/** The route of the page that shows a chosen plan's features; NavGraphRegistrar registers it. */
private const val FEATURES_PAGE_ROUTE = "in_app_subscribe_features_page"

/** The first current plan's licence, as the event collector and the features page read it. */
private val InAppSubscribeUiState.licenseDetails: LicenseDetails?
    get() = currentSubscription?.data?.currentPlanDetails?.firstOrNull()?.licensedetails

/**
 * The subscribe home page: the organisation's licence, the store's plans grouped by plan, and
 * sign-in, restore and old-plan actions. Choosing a plan opens its features page. The last
 * obtained subscription is refreshed on entry.
 */
@Composable
fun InAppSubscribeScreen(
    viewModel: InAppSubscribeViewModel,
    launchCount: Int,
    themeIndex: Int,
    isLoggedIn: Boolean,
    isSubscriptionEmpty: Boolean,
    isSubscribeEnabled: Boolean,
    checkLastSubscriptionObtainedAtTime: () -> Unit,
    navigationController: (String) -> Unit,
    refreshRequest: () -> Unit,
    obtainReceiptByETVM: () -> Unit,
    getSubscription: () -> Unit,
    navigateToSignInPage: () -> Unit,
    currencyCode: String,
    biometricEnabled: Boolean,
    onOldPlanPurchaseRequested: () -> Unit,
    onActionEvent: (InAppSubscribeEvent) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(isLoggedIn, isSubscriptionEmpty) {
        if (isSubscriptionEmpty) getSubscription() else checkLastSubscriptionObtainedAtTime()
    }
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        val license = state.licenseDetails
        if (license != null) {
            licenseCard(
                uiState = state,
                navigator = null,
                licenseDetails = license,
                showBanner = !license.paidUser,
                isLoading = state.isLoading,
                onDismiss = refreshRequest,
                // The store's subscription page for the licence's plan code manages the plan.
                onPlanCode = { onActionEvent(InAppSubscribeEvent("open_store")) },
                onSubscribe = { navigationController(FEATURES_PAGE_ROUTE) },
                onRestore = obtainReceiptByETVM,
            )
        }
        subscribePlan(
            viewModel = viewModel,
            flags = 0,
            flags2 = 0,
            isTrial = license?.paidUser != true,
            isLoading = state.isLoading,
            isError = !isSubscribeEnabled,
            onManageAction = {},
            navigator = null,
            onSubscribe = { navigationController(FEATURES_PAGE_ROUTE) },
            onRestore = obtainReceiptByETVM,
            onManage = { onActionEvent(InAppSubscribeEvent("open_store")) },
            onClose = onOldPlanPurchaseRequested,
            title = stringResource(R.string.zb_subscribe_for),
            isEnabled = isSubscribeEnabled,
            onPlanCode = {},
            onPlanSelected = { plan ->
                viewModel.selectedPlan = plan.productId.orEmpty()
                navigationController(FEATURES_PAGE_ROUTE)
            },
        )
        if (!isLoggedIn) {
            TextButton(onClick = navigateToSignInPage, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                AppTextStyled(text = stringResource(R.string.demo_signup_sign_in))
            }
        }
    }
}

/**
 * The plans block: a title, the plans of every group (the one at [flags] in group [flags2]
 * marked as chosen), the subscribe button, and restore, manage and old-plan actions. While a
 * load runs only a progress wheel shows; with no plans, the no-plans note in their place.
 */
@Composable
fun subscribePlan(
    viewModel: InAppSubscribeViewModel,
    flags: Int,
    flags2: Int,
    isTrial: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    onManageAction: () -> Any?,
    navigator: CustomModuleNavigator?,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
    onManage: () -> Unit,
    onClose: () -> Unit,
    title: String,
    isEnabled: Boolean,
    onPlanCode: (Any?) -> Unit,
    onPlanSelected: (PlanDetails2) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    if (isLoading) return parameterlessContent()
    val groups = state.planMap?.values?.toList().orEmpty()
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
        AppTextAligned(text = title, fontSize = 18.sp)
        if (groups.all { it.isEmpty() }) parameterlessSection()
        groups.forEachIndexed { group, plans ->
            plans.forEachIndexed { index, plan ->
                val selected = group == flags2 && index == flags
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .border(if (selected) 2.dp else 1.dp, colorResource(if (selected) R.color.primary_theme_color else R.color.zb_plan_short_desc_color), RoundedCornerShape(8.dp))
                        .clickable(enabled = isEnabled) {
                            onPlanCode(plan.productId)
                            onPlanSelected(plan)
                        }
                ) {
                    PlanDetailsSection(state, plan, plan.description.orEmpty(), onPlanCode, navigator)
                }
            }
        }
        if (isError) AppTextStyled(text = stringResource(R.string.zf_plan_not_available), color = colorResource(R.color.zb_trail_expired))
        SubscriptionAction(onClick = if (isEnabled) onSubscribe else ({}))
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onRestore) { AppTextStyled(text = stringResource(R.string.restore_purchase)) }
            if (!isTrial) {
                TextButton(onClick = { onManageAction(); onManage() }) { AppTextStyled(text = stringResource(R.string.zf_manage_subscription)) }
            }
        }
        TextButton(onClick = { onClose(); navigator?.invoke() }) { AppTextStyled(text = stringResource(R.string.zb_already_subscribed)) }
    }
}

/** A plan's row: its price and billing period, title and description. */
@Composable
fun PlanDetailsSection(
    uiState: InAppSubscribeUiState,
    plan: PlanDetails2,
    title: String,
    onPlanCode: (Any?) -> Unit,
    navigator: CustomModuleNavigator?,
) {
    val current = uiState.licenseDetails?.planCode != null && uiState.licenseDetails?.planCode == plan.productId
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
        plan.titleRes?.let { AppTextAligned(text = stringResource(it), fontSize = 16.sp) }
        AppTextStyled(
            text = plan.formattedPrice ?: "${plan.currency.orEmpty()} ${plan.price ?: ""}",
            color = colorResource(plan.priceColorRes ?: R.color.zb_primary_text),
        )
        if (title.isNotEmpty()) AppTextStyled(text = title, color = colorResource(R.color.zb_plan_short_desc_color))
        if (current) AppTextStyled(text = stringResource(R.string.zf_current_plan), color = colorResource(R.color.zb_paid_status))
        plan.features?.forEach { (icon, feature) -> PlanFeatureItem(icon, feature) }
    }
}

/**
 * A plan's card: its name and status, the subscribe, restore, choose and cancel actions, and a
 * trial or discount note. [isSelected] marks the chosen plan.
 */
@Composable
fun PlanDetailsLayout(
    planState: InAppSubscribeUiState,
    licenseDetails: LicenseDetails?,
    navigator: CustomModuleNavigator?,
    showDiscount: Boolean,
    showTrial: Boolean,
    onChooseClick: () -> Unit,
    planStatus: Int,
    onSubscribeClick: () -> Unit,
    onPlanCode: (Any?) -> Unit,
    onRestoreClick: () -> Unit,
    planId: Int,
    planName: String?,
    isSelected: Boolean,
    onNameClick: () -> Any?,
    onCancelClick: () -> Unit,
) {
    val plan = planState.planMap?.get(planId)?.getOrNull(planStatus)
    surface(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)),
        shape = R.dimen.zb_dimen_10dp,
        color = if (isSelected) R.color.zb_plan_short_desc_color else R.color.white,
    ) {
        Row(modifier = Modifier.fillMaxWidth().clickable { onNameClick(); onChooseClick() }, verticalAlignment = Alignment.CenterVertically) {
            AppTextAligned(text = planName ?: plan?.description.orEmpty(), fontSize = 16.sp, modifier = Modifier.weight(1f))
            if (licenseDetails?.planCode != null && licenseDetails.planCode == plan?.productId) {
                AppTextStyled(text = stringResource(R.string.zf_current_plan), color = colorResource(R.color.zb_paid_status))
            }
        }
        if (plan != null) PlanDetailsSection(planState, plan, "", onPlanCode, navigator)
        if (showTrial) AppTextStyled(text = stringResource(R.string.trial_extperiod))
        if (showDiscount) AppTextStyled(text = stringResource(R.string.zf_billed_yearly), color = colorResource(R.color.zb_paid_status))
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = onRestoreClick) { AppTextStyled(text = stringResource(R.string.restore_purchase)) }
            TextButton(onClick = onCancelClick) { AppTextStyled(text = stringResource(R.string.zb_cancel)) }
            Button(onClick = { plan?.productId?.let(onPlanCode); onSubscribeClick() }) { AppTextStyled(text = stringResource(R.string.zf_subscribe), color = colorResource(R.color.white)) }
        }
    }
}

/**
 * The current plan's card around [CurrentPlanDetails]. Its callers pass the change words third
 * and fourth and the composer sixth, so it is a plain function that runs the card through the
 * composer it is handed.
 */
fun CurrentPlanLayout(
    planStatus: Int, planId: Int, changed: Int, changed1: Int, onPlanCode: (Any?) -> Unit, composer: Composer,
    navigator: CustomModuleNavigator?, licenseDetails: LicenseDetails?, planName: String?,
    onCancelClick: () -> Unit, onUpgradeClick: () -> Unit, onManageClick: () -> Unit,
    planState: InAppSubscribeUiState, isMonthly: Boolean, isYearly: Boolean, canShowCta: Boolean,
) {
    val body: @Composable () -> Unit = {
        surface(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            shape = R.dimen.zb_dimen_10dp,
            color = R.color.white,
        ) {
            AppTextStyled(text = stringResource(R.string.zf_current_plan), color = colorResource(R.color.zb_plan_short_desc_color))
            CurrentPlanDetails(
                planStatus, planId, 0, 0, onPlanCode, currentComposer, navigator, licenseDetails, planName,
                onCancelClick, onUpgradeClick, onManageClick, planState, isMonthly, isYearly, canShowCta,
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The current plan: its name, billing period and next payment date, and, when [canShowCta],
 * upgrade, manage and cancel actions. A monthly plan offers the yearly upgrade.
 */
fun CurrentPlanDetails(
    planStatus: Int, planId: Int, changed: Int, changed1: Int, onPlanCode: (Any?) -> Unit, composer: Composer,
    navigator: CustomModuleNavigator?, licenseDetails: LicenseDetails?, planName: String?,
    onCancelClick: () -> Unit, onUpgradeClick: () -> Unit, onManageClick: () -> Unit,
    planState: InAppSubscribeUiState, isMonthly: Boolean, isYearly: Boolean, canShowCta: Boolean,
) {
    val body: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            AppTextAligned(text = planName ?: licenseDetails?.planName.orEmpty(), fontSize = 18.sp)
            when {
                isMonthly -> AppTextStyled(text = stringResource(R.string.monthly))
                isYearly -> AppTextStyled(text = stringResource(R.string.zf_billed_yearly))
            }
            licenseDetails?.nextPaymentDate?.let { AppTextStyled(text = it, color = colorResource(R.color.zb_plan_short_desc_color)) }
            if (canShowCta) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    if (isMonthly) {
                        TextButton(onClick = { licenseDetails?.planCode?.let(onPlanCode); onUpgradeClick() }) { AppTextStyled(text = stringResource(R.string.zb_upgrade)) }
                    }
                    TextButton(onClick = onManageClick) { AppTextStyled(text = stringResource(R.string.zf_manage_subscription)) }
                    TextButton(onClick = { onCancelClick(); navigator?.invoke() }) { AppTextStyled(text = stringResource(R.string.zb_cancel)) }
                }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The licence block: header, state with the expiry banner, and the licence's actions. */
@Composable
fun licenseCard(
    uiState: InAppSubscribeUiState,
    navigator: CustomModuleNavigator?,
    licenseDetails: LicenseDetails?,
    showBanner: Boolean,
    isLoading: Boolean,
    onDismiss: () -> Unit,
    onPlanCode: (Any?) -> Unit,
    onSubscribe: () -> Unit,
    onRestore: () -> Unit,
) {
    if (isLoading) {
        AppTextStyled(text = stringResource(R.string.zb_syncing_in_app_subscription), modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)))
        return
    }
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
        licenseHeader(uiState, licenseDetails, onPlanCode, { null }, navigator)
        if (showBanner) {
            val expanded = remember { mutableStateOf(false) }
            licenseState(licenseDetails, navigator, expanded, onPlanCode, onDismiss)
        }
        licenseActions(uiState, navigator, licenseDetails, onSubscribe, onPlanCode, onDismiss)
        TextButton(onClick = onRestore) { AppTextStyled(text = stringResource(R.string.restore_purchase)) }
    }
}

/** The licence's plan name, with "current plan" above it; a click on the name runs [onTitleClick]. */
@Composable
fun licenseHeader(
    uiState: InAppSubscribeUiState,
    licenseDetails: LicenseDetails?,
    onPlanCode: (Any?) -> Unit,
    onTitleClick: () -> Any?,
    navigator: CustomModuleNavigator?,
) {
    val license = licenseDetails ?: uiState.licenseDetails
    AppTextStyled(text = stringResource(R.string.zf_current_plan), color = colorResource(R.color.zb_plan_short_desc_color))
    AppTextAligned(
        text = license?.planName.orEmpty(),
        fontSize = 18.sp,
        modifier = Modifier.clickable { onTitleClick() },
    )
}

/** The licence's actions: subscribe while unpaid, else manage the plan; [onDismiss] closes the block. */
@Composable
fun licenseActions(
    uiState: InAppSubscribeUiState,
    navigator: CustomModuleNavigator?,
    licenseDetails: LicenseDetails?,
    onSubscribe: () -> Unit,
    onPlanCode: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    val license = licenseDetails ?: uiState.licenseDetails
    Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
        if (license?.paidUser == true) {
            TextButton(onClick = { license.planCode?.let(onPlanCode) }) { AppTextStyled(text = stringResource(R.string.zf_manage_subscription)) }
        } else {
            SubscriptionAction(onClick = onSubscribe)
        }
        TextButton(onClick = { onDismiss(); navigator?.invoke() }) { AppTextStyled(text = stringResource(R.string.zb_cancel)) }
    }
}

/**
 * The licence's state: paid or expired, its billing period and next payment date, and the
 * expiry's more-options menu while [expandedState] is true.
 */
@Composable
fun licenseState(
    licenseDetails: LicenseDetails?,
    navigator: CustomModuleNavigator?,
    expandedState: MutableState<Boolean>,
    onPlanCode: (Any?) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().clickable { expandedState.value = true }, verticalAlignment = Alignment.CenterVertically) {
            if (licenseDetails?.paidUser == true) {
                AppTextStyled(text = stringResource(R.string.zb_already_subscribed), color = colorResource(R.color.zb_paid_status), modifier = Modifier.weight(1f))
            } else {
                AppTextStyled(text = stringResource(R.string.zb_subscription_expired_info), color = colorResource(R.color.zb_trail_expired), modifier = Modifier.weight(1f))
            }
        }
        licenseDetails?.payPeriod?.let { AppTextStyled(text = if (it == "MONT") stringResource(R.string.monthly) else stringResource(R.string.zf_billed_yearly)) }
        licenseDetails?.nextPaymentDate?.let { AppTextStyled(text = it, color = colorResource(R.color.zb_plan_short_desc_color)) }
        DropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false; onDismiss() }) {
            TextButton(onClick = { expandedState.value = false; licenseDetails?.planCode?.let(onPlanCode) }) {
                AppTextStyled(text = stringResource(R.string.zf_manage_subscription))
            }
        }
    }
}

/** The licence screen: the licence's details and state, with a back action through [navigator]. */
@Composable
fun LicenseDetailsScreen(
    uiState: InAppSubscribeUiState,
    licenseDetails: LicenseDetails?,
    onPlanCode: (Any?) -> Unit,
    navigator: CustomModuleNavigator?,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        LicenseDetailsSection(uiState, licenseDetails, onPlanCode, { null }, navigator)
        TextButton(onClick = { navigator?.invoke() }) { AppTextStyled(text = stringResource(R.string.zb_cancel)) }
    }
}

/** The licence's header and card; [onTitleClick] runs on a click on the plan name. */
@Composable
fun LicenseDetailsSection(
    uiState: InAppSubscribeUiState,
    licenseDetails: LicenseDetails?,
    onPlanCode: (Any?) -> Unit,
    onTitleClick: () -> Any?,
    navigator: CustomModuleNavigator?,
) {
    val license = licenseDetails ?: uiState.licenseDetails
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
        licenseHeader(uiState, license, onPlanCode, onTitleClick, navigator)
        if (license != null) LicenseDetailsCard(license)
    }
}

/** The licence's plan code, billing period, platform and next payment date. */
@Composable
fun LicenseDetailsCard(details: LicenseDetails) {
    surface(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)), shape = R.dimen.zb_dimen_10dp, color = R.color.white) {
        listOfNotNull(details.planName, details.planCode, details.payPeriod, details.platform, details.nextPaymentDate).forEach {
            AppTextStyled(text = it)
        }
    }
}

/** The subscribe button. */
@Composable
fun SubscriptionAction(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        AppTextStyled(text = stringResource(R.string.zf_subscribe), color = colorResource(R.color.white))
    }
}

/** Monthly or yearly billing: a switch between the two labels, on for yearly. */
@Composable
fun ToggleAction(toggleState: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppTextStyled(text = stringResource(R.string.monthly), color = colorResource(toggleColor(!toggleState)))
        Switch(checked = toggleState, onCheckedChange = { onClick() })
        AppTextStyled(text = stringResource(R.string.zf_billed_yearly), color = colorResource(toggleColor(toggleState)))
    }
}

/** The chosen period's label in the theme colour, the other in the plain text colour. */
private fun toggleColor(chosen: Boolean): Int = if (chosen) R.color.primary_theme_color else R.color.zb_primary_text

/** The notes under the plans, one [IndexedSection] each. */
@Composable
fun SubscriptionInfoSection() {
    Column(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
        infoNotes.indices.forEach { IndexedSection(it) }
    }
}

private val infoNotes = intArrayOf(R.string.zb_subscribe_for, R.string.zf_manage_subscription, R.string.restore_purchase)

/** The note at [index] under the plans. */
@Composable
fun IndexedSection(index: Int) {
    AppTextStyled(text = stringResource(infoNotes[index]), color = colorResource(R.color.zb_plan_short_desc_color))
    spacer(R.dimen.zb_dimen_5dp)
}

/** The subscription notes inside the scaffold's [padding]. */
@Composable
fun PaddedScreenContent(padding: PaddingValues) {
    Box(modifier = Modifier.padding(padding)) { SubscriptionInfoSection() }
}

/** The progress wheel shown while plans load. */
@Composable
fun parameterlessContent() = loadingIndicator()

/** The note shown when the store has no plans. */
@Composable
fun parameterlessSection() {
    AppTextAligned(text = stringResource(R.string.zb_no_plans), color = colorResource(R.color.zb_plan_short_desc_color), fontSize = 14.sp)
}

/** Preview of the licence block with no licence loaded. */
@Composable
fun SubscriptionScreenPreview() {
    LicenseDetailsCard(LicenseDetails())
}

/** The [content] inside [modifier], padded by [flags] dp across and [flags2] dp down. */
@Composable
fun modifiedContent(modifier: Modifier = Modifier, flags: Int, flags2: Int, content: @Composable () -> Unit) {
    Box(modifier = modifier.padding(horizontal = flags.dp, vertical = flags2.dp)) { content() }
}
