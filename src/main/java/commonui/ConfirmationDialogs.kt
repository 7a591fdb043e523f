package commonui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** Asks to confirm [title]: the record action dialog of `dialogs.ApprovalDialog`, under the name the form calls. */
@Composable
fun ConfirmationDialog(title: String, message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    dialogs.ApprovalDialog(title, message, confirmText, onConfirm, onDismiss)

/** Asks to confirm a deletion; Delete shows in the error colour. */
@Composable
fun DeleteConfirmationDialog(title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.zohoinvoice_android_common_delete), color = colorResource(R.color.zb_cm_delete_color))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) } },
    )
}
