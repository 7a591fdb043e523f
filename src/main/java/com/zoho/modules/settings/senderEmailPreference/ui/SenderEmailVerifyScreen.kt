/*
 * Shows a confirmation dialog for one sender address: Send calls onBack and then the verification
 * callback with that address, while Cancel and an outside dismissal only call onBack.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** Asks before a verification mail goes to the sender [emailID]; sending closes the dialog. */
@Composable
fun SenderEmailVerifyScreen(modifier: Modifier?, emailID: String, sendVerificationEmail: (String) -> Unit, onBack: () -> Unit) {
    // A null modifier falls back to the empty Modifier, and the confirm handler runs onBack before
    // the send callback, so the dialog is already closing when the request starts.
    AlertDialog(
        onDismissRequest = onBack,
        modifier = modifier ?: Modifier,
        title = { Text(stringResource(R.string.zb_verify_sender_email)) },
        text = { Text(stringResource(R.string.zb_verify_sender_email_desc)) },
        confirmButton = {
            TextButton(onClick = { onBack(); sendVerificationEmail(emailID) }) { Text(stringResource(R.string.zb_send)) }
        },
        dismissButton = { TextButton(onClick = onBack) { Text(stringResource(R.string.zb_cancel)) } },
    )
}
