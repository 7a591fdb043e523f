/*
 * Opens the verification screen for one sender email as a dialog destination. The email id comes
 * from the decoded EWayBillFilterSheet route, sending goes through the view model, and back pops
 * the dialog.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

@Composable
internal fun SenderEmailVerifyDestination(
    navController: NavHostController,
    viewModel: SenderEmailPreferenceViewModel,
    entry: NavBackStackEntry,
) {
    // Decoded from the entry on each composition, and only emailId is read from it.
    val args = entry.toRoute<EWayBillFilterSheet>()
    SenderEmailVerifyScreen(
        null,
        emailID = args.emailId,
        sendVerificationEmail = viewModel::sendVerificationEmail,
        onBack = navController::popBackStack,
    )
}
