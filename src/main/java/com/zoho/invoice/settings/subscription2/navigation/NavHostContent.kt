/*
 * Hosts the subscribe flow's navigation graph as content that takes padding, so the surrounding
 * layout can inset it. The three shared states, controller and view model pass through to a
 * NavGraphRegistrar, which builds the routes, starting at the home page.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel

class NavHostContent(
    private val showDialog: MutableState<() -> Unit>,
    private val selectedPlan: MutableState<String>,
    private val selectedFeature: MutableState<@Composable RowScope.() -> Unit>,
    private val navController: NavHostController,
    private val viewModel: InAppSubscribeViewModel,
) : (PaddingValues, Composer, Int) -> Unit {
    // Java hands this to the runtime as its compiled form (padding, Composer, changed): the body
    // is a composable lambda run in that form.
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The padding from the caller is applied to the whole host, so every page is inset by the
        // same amount.
        val body: @Composable () -> Unit = {
        NavHost(
            navController = navController,
            startDestination = "in_app_subscribe_home_page",
            modifier = Modifier.padding(paddingValues),
            builder = remember(viewModel, navController) {
                // Remembered per view model and controller pair, so recomposition reuses one
                // registrar and a new one is made only when either changes.
                NavGraphRegistrar(showDialog, selectedPlan, selectedFeature, navController, viewModel)
            }
        )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
