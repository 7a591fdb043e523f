package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.BaseAlertDialogBox
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

@Composable
internal fun DeleteEmailConfirmationDialog(
    navController: NavHostController,
    viewModel: SenderEmailPreferenceViewModel,
    entry: NavBackStackEntry,
) {
    // The route is decoded from this entry and captured by the delete action, so the email deleted
    // is the one this dialog was opened with.
    val args = entry.toRoute<DeleteEmailRoute>()
    // Dismissing pops the dialog, the cancel action adds nothing of its own, and delete hands the
    // decoded route to the view model.
    BaseAlertDialogBox(
        title = stringResource(R.string.zb_delete_this_email),
        titleColor = colorResource(R.color.delete_red),
        message = stringResource(R.string.zb_this_action_cannot_be_undone),
        onDismissRequest = navController::popBackStack,
        negativeLabel = stringResource(R.string.zb_cancel),
        positiveLabel = stringResource(R.string.zohoinvoice_android_common_delete),
        icon = { Icon(imageVector = Icons.Outlined.Delete, contentDescription = null) },
        negativeAction = {},
        positiveAction = { viewModel.deleteSenderEmail(args) },
    )
}
