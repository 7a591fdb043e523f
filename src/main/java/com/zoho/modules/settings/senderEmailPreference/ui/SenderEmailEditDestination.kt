/*
 * Connects the edit-sender-email dialog destination to its bottom sheet. It decodes the sheet's
 * arguments from the back stack entry and hands them to the sheet with the state holder.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import state.SenderEmailPreferenceStateHolder

@Composable
internal fun SenderEmailEditDestination(
    actions: SenderEmailPreferenceStateHolder,
    navController: NavHostController,
    entry: NavBackStackEntry,
) {
    val dest = entry.toRoute<EditSenderEmailBottomSheetArgs>()
    // Passing popBackStack as the close callback removes the dialog destination when the sheet
    // closes.
    EditUserEmailBottomSheetForSenderEmailPreference(actions, dest, navController::popBackStack)
}
