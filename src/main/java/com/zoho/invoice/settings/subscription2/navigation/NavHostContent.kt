package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        NavHost(
            navController = navController,
            startDestination = "in_app_subscribe_home_page",
            modifier = Modifier.padding(paddingValues),
            builder = remember(viewModel, navController) {
                // The registrar holds the state objects themselves, so destinations keep writing
                // into the same states this host was given.
                NavGraphRegistrar(showDialog, selectedPlan, selectedFeature, navController, viewModel)
            }
        )
    }
}
