/*
 * Registers the subscribe flow's three routes, the home, features and compare plans pages, on the
 * graph builder it is called with. View model flags, subscription data and preferences are read
 * once per call and captured by the routes. The setters handed to each page write the three shared
 * states this object holds: the dialog callback, the selected plan string and the selected feature
 * slot.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel

/**
 * Registers all in-app subscribe destinations on the shared [NavGraphBuilder].
 */
class NavGraphRegistrar(
    private val showDialog: MutableState<() -> Unit>,
    private val selectedPlan: MutableState<String>,
    private val selectedFeature: MutableState<@Composable RowScope.() -> Unit>,
    private val navController: NavHostController,
    private val viewModel: InAppSubscribeViewModel,
) : (NavGraphBuilder) -> Unit {
    /**
     * Every value below is read when this runs, not when a page composes, so a page sees the login
     * flag, subscribe flag and preferences as they were when the graph was built.
     */
    override fun invoke(builder: NavGraphBuilder) {
        val onActionEvent = viewModel::onActionEvent
        val obtainReceiptByETVM = viewModel::obtainReceiptByETVM
        val isLoggedIn = viewModel.isLoggedIn.value
        val pref = viewModel.preferences
        val themeIndex = pref.getThemeIndex()
        val currencyCode = pref.getCurrencyCode()
        val biometricEnabled = pref.isBiometricEnabled()
        val launchCount = pref.getLaunchCount()
        val checkLastSubscriptionObtainedAtTime = viewModel::checkLastSubscriptionObtainedAtTime
        val subscriptionData = viewModel.subscriptionData
        // Null data counts as empty, so the home page gets a plain Boolean: null or an empty
        // collection both give true.
        val isSubscriptionEmpty = subscriptionData==null || subscriptionData.isEmpty()
        val isSubscribeEnabled = viewModel.isSubscribeEnabled.value
        val getSubscription = viewModel::getSubscription
        val onOldPlanPurchaseRequested = viewModel::onOldPlanPurchaseRequested
        val navigateToSignInPage = viewModel::navigateToSignInPage
        // These setters write the shared states, so a write from one page is seen by any other
        // reader of the same state.
        val setShowDialog: (() -> Unit) -> Unit = { showDialog.value = it }
        val setSelectedPlan: (String) -> Unit = { selectedPlan.value = it }
        val setSelectedFeature: (@Composable RowScope.() -> Unit) -> Unit = { selectedFeature.value = it }
        // Pushes the given route onto the back stack through the controller.
        val navigateTo: (String) -> Unit = { route -> navController.navigate(route) }
        val logUserOut = { viewModel.logUserOut() }
        val refreshRequest = { viewModel.refreshRequest() }
        // The receiver scope, back-stack entry, current Composer and a changed mask of 0 are
        // passed straight into the route content.
        builder.composable(route = "in_app_subscribe_home_page") { entry ->
            // The route content is the compiled-form class: its arguments go by position.
            InAppSubscribeRouteContent(
                setSelectedPlan, setSelectedFeature, setShowDialog, viewModel,
                launchCount, themeIndex, isLoggedIn, isSubscriptionEmpty, isSubscribeEnabled,
                checkLastSubscriptionObtainedAtTime, navigateTo, refreshRequest, obtainReceiptByETVM,
                getSubscription, navigateToSignInPage, currencyCode, biometricEnabled,
                onOldPlanPurchaseRequested, onActionEvent, logUserOut
            ).invoke(this, entry, currentComposer, 0)
        }
        // The features page's title setter: it writes selectedPlan, the subscribe button's title.
        val featuresPagePlanSetter: (String) -> Unit = { selectedPlan.value = it }
        val subscriptionPlan: (@Composable RowScope.() -> Unit) -> Unit = { selectedFeature.value = it }
        // Mode 0 makes this setter cast its argument to a click callback before storing it in
        // showDialog; the features page receives it as its back-press setter.
        val setIsDialogVisible = StateSetterLambda(showDialog, 0)
        // A new features page object is made each time this destination composes, and its Content
        // is drawn with the back-stack entry.
        builder.composable(route = "in_app_subscribe_features_page") { entry ->
            with(
                InAppSubscribeFeaturesPage(
                    planTitleSetter = featuresPagePlanSetter,
                    viewModel = viewModel,
                    topBarSlot = subscriptionPlan,
                    onBackPressSetter = setIsDialogVisible,
                    navController = navController
                )
            ) { Content(entry) }
        }
        // Writes the dialog callback state, the same as setShowDialog above.
        val onPlanPurchaseFailed: (() -> Unit) -> Unit = { showDialog.value = it }
        // The compare page's title setter: it writes selectedPlan, the subscribe button's title.
        val comparePlansPlanSetter: (String) -> Unit = { selectedPlan.value = it }
        val comparePlansFeatureSetter: (@Composable RowScope.() -> Unit) -> Unit = { selectedFeature.value = it }
        // Unlike the home page, the compare page gets the navigation controller itself rather than
        // a route-pushing lambda.
        builder.composable(route = "in_app_subscribe_compare_plans_page") { entry ->
            ComparePlansRouteContent(
                comparePlansPlanSetter, onPlanPurchaseFailed, navController, comparePlansFeatureSetter, viewModel
            ).invoke(this, entry, currentComposer, 0)
        }
    }
}
