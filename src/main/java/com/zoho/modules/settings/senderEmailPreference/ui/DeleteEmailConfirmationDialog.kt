/*
 * Shows a confirmation alert before deleting one sender email, opened as a dialog destination
 * whose route carries the contact id. The route arguments are decoded from the back stack entry,
 * and confirming pops the dialog and then asks the view model to delete that id.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AlertDialogButtonColors
import com.zoho.invoice.compose.components.BaseAlertDialogBox
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

/**
 * Expects an entry created for a DeleteEmailRoute destination, as registered in the navigation
 * graph. The id is captured by the confirm lambda, so it is still available after the dialog has
 * been popped.
 */
@Composable
internal fun DeleteEmailConfirmationDialog(
    navController: NavHostController,
    viewModel: SenderEmailPreferenceViewModel,
    entry: NavBackStackEntry,
) {
    // Decoded once when the dialog composes. Only organizationContactId is used, and it names the
    // sender to delete.
    val args = entry.toRoute<DeleteEmailRoute>()
    // Dismissing and cancel pop the dialog, and delete pops it and hands the decoded sender to the
    // view model.
    BaseAlertDialogBox(
        icBackgroundColor = colorResource(R.color.delete_red),
        dialogTitle = stringResource(R.string.zb_delete_this_email),
        dialogText = stringResource(R.string.zb_this_action_cannot_be_undone),
        icon = { Icon(imageVector = Icons.Outlined.Delete, contentDescription = null) },
        onDismissRequest = { navController.popBackStack() },
        dismissButtonText = stringResource(R.string.zb_cancel),
        confirmationButtonText = stringResource(R.string.zohoinvoice_android_common_delete),
        onDismissButtonClick = { navController.popBackStack() },
        onConfirmationButtonClick = { navController.popBackStack(); viewModel.deleteSenderEmail(args.organizationContactId) },
        buttonStyles = AlertDialogButtonColors(Color.Transparent, colorResource(R.color.zb_primary_text), Color.Transparent, colorResource(R.color.delete_red)),
    )
}
