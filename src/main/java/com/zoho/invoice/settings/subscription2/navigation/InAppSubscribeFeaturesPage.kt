package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.ActionHandler
import com.zoho.invoice.settings.subscription2.screens.PlanFeaturesScreen
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel

class InAppSubscribeFeaturesPage(
    private val planTitleSetter: (String) -> Unit,
    private val viewModel: InAppSubscribeViewModel,
    private val topBarSlot: (actions: @Composable RowScope.() -> Unit) -> Unit,
    private val onBackPressSetter: (() -> Unit) -> Unit,
    private val navController: NavHostController
) {

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        val currentPlanCode = viewModel.selectedPlan
        // Matching ignores case. Any code other than premium, including an unknown one, gets the
        // standard title.
        val titleRes = when {
            currentPlanCode.equals("premium", ignoreCase = true) -> R.string.zb_premium
            currentPlanCode.equals("standard", ignoreCase = true) -> R.string.zb_standard
            else -> R.string.zb_standard
        }
        val planTitle = stringResource(titleRes)
        // Runs on every recomposition, pushing the current title to the host.
        planTitleSetter(planTitle)

        topBarSlot {
            PlanFeaturesTopBarActions(navController)
        }
        // Back pops this destination from the nav stack instead of leaving the activity.
        onBackPressSetter {
            navController.popBackStack()
        }
        // The selected plan and the store's product details are passed as lambdas, so the view
        // model is asked for them only when the screen calls them; the purchase flow is the
        // launcher that the view model's billing client runs.
        PlanFeaturesScreen(
            viewModel,
            { viewModel.selectedPlan },
            navController,
            { viewModel.productDetails },
            { details, activity -> ActionHandler(viewModel, 2).invoke(details, activity) }
        )
    }
}

/** The features page's action beside the subscribe button: opens the plan comparison. */
@Composable
fun RowScope.PlanFeaturesTopBarActions(navController: NavHostController) {
    TextButton(onClick = { navController.navigate("in_app_subscribe_compare_plans_page") }) {
        Text(stringResource(R.string.zb_compare_plans))
    }
}
