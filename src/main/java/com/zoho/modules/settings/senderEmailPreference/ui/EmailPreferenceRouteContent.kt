package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import sql.LazyItemContent

class EmailPreferenceRouteContent(
    val `$navController`: NavHostController,
    val `$viewModel`: SenderEmailPreferenceViewModel,
) : LazyItemContent {
    // The composable lambda runs as a Function4 of its receiver, the entry, the composer and the change flags,
    // called through ComposableLambda (a typed Function4 cast would check its arity and find 2).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // onRestart is remembered with navController as its key, so the same callback survives
        // recompositions until the controller changes.
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
            val uiState = `$viewModel`.senderEmailPreferenceResponse.value
            val emailConfDetails = uiState.emailConfDetails
            // The first address flagged as primary across all configurations.
            val selectedAddress =
                emailConfDetails
                    ?.asSequence()
                    ?.mapNotNull { email ->
                        email.emailAddressEntries?.find {
                            // isPrimary() is compared with true, so a null flag counts as not
                            // primary. The sequence stops at the first configuration that has a
                            // primary address. selectedAddress is null when there are no
                            // configurations or none is primary.
                            it.isPrimary == true
                        }
                    }?.firstOrNull()
                    ?.email
            val navController = `$navController`
            val onRestart: () -> Unit =
                remember(navController) {
                    { navController.popBackStack() }
                }
            BaseSingleButtonRestartLambda.a(
                obj = null,
                value = selectedAddress,
                function0 = onRestart,
            )
        }
        (content as ComposableLambda).invoke(
            p1 as AnimatedContentScope,
            p2 as NavBackStackEntry,
            p3 as Composer,
            p4 as Int,
        )
        // invoke returns Any, so Unit is returned explicitly.
        return Unit
    }
}
