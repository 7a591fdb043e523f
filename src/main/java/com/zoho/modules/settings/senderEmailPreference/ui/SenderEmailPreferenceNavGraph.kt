/*
 * Supplies two builder lambdas. One fills a lazy list with a header and then a row per sender
 * email. The other registers the destinations of the sender email preference flow, each keyed by a
 * serializable route type. The four screens call composable-returning helpers directly, and the
 * three dialogs use wrapper composables that decode their own route arguments. Every destination
 * shares the nav controller. Every destination except the edit sheet gets the view model. The edit
 * sheet is full width, ignores outside taps and closes on back.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.compose.runtime.currentComposer
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import state.SenderEmailPreferenceStateHolder

/**
 * Builds the sender email list: a header row followed by one row per email.
 */
internal fun senderEmailListContent(
    senderEmails: List<SenderEmail>,
    primaryEmail: String,
    onEmailSelected: (SenderEmail) -> Unit,
    onAddEmail: () -> Unit,
): LazyListScope.() -> Unit = {
    item { SenderEmailListHeader() }
    items(senderEmails.size) { index ->
        SenderEmailListItem(senderEmails, primaryEmail, onEmailSelected, onAddEmail, index)
    }
}

/**
 * Builds the sender email preference navigation graph: four screens and three dialogs.
 */
internal fun senderEmailPreferenceNavGraph(
    viewModel: SenderEmailPreferenceViewModel,
    navController: NavHostController,
    onBack: () -> Unit,
    stateHolder: SenderEmailPreferenceStateHolder,
): NavGraphBuilder.() -> Unit = {
    composable<SenderEmailPreferenceRoute> {
        // onBack goes only to this entry screen. No other destination shown here receives a way to
        // leave the flow.
        NavigationEntryComposable(viewModel, navController, onBack).invoke(this, it, currentComposer, 0)
    }
    composable<DomainTypeArgs> {
        // The details screen receives the back stack entry as it, so it can read its own
        // DomainTypeArgs.
        DetailsDestinationComposable(navController, viewModel).invoke(this, it, currentComposer, 0)
    }
    composable<SenderEmailItemSerializable> {
        // The route here is SenderEmailItemSerializable, and the screen receives the same
        // controller and view model as the others.
        EmailPreferenceRouteContent(navController, viewModel).invoke(this, it, currentComposer, 0)
    }
    composable<SenderEmailSettingsSerializable> {
        // Only this list screen and the edit sheet receive the state holder. Edits made in the
        // sheet go through the same holder the list uses.
        ListDestinationComposable(stateHolder, viewModel, navController).invoke(this, it, currentComposer, 0)
    }
    dialog<EditSenderEmailBottomSheetArgs>(
        dialogProperties = androidx.compose.ui.window.DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
    ) { backStackEntry ->
        SenderEmailEditDestination(stateHolder, navController, backStackEntry)
    }
    // Confirmation dialog for deleting a sender email.
    dialog<DeleteEmailRoute>(
        dialogProperties = androidx.compose.ui.window.DialogProperties()
    ) { backStackEntry ->
        DeleteEmailConfirmationDialog(navController, viewModel, backStackEntry)
    }

    // Sender email verification dialog.
    dialog<EWayBillFilterSheet>(
        dialogProperties = androidx.compose.ui.window.DialogProperties()
    ) { backStackEntry ->
        SenderEmailVerifyDestination(navController, viewModel, backStackEntry)
    }
}
