package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.finance.attachments.ui.AttachmentFlags
import com.zoho.erp.manufacturing.R

/**
 * The custom module screens' attachment settings (the value they provide as LocalAttachmentConfig):
 * a field's attachments go under the field's own label, with no strip header.
 */
val CMAttachmentConfig = AttachmentFlags(showHeader = false, showTitle = false, showAttachmentInfo = false)

/** Asks to confirm a record action: [confirmText] runs [onConfirm], Cancel or a dismiss [onDismiss]. */
@Composable
fun ApprovalDialog(title: String, message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) } },
    )
}

/** Asks to confirm a deletion: Delete runs [onConfirm], Cancel [onCancel], a dismiss [onDismiss]. */
@Composable
fun DeleteDialog(title: String, message: String, onConfirm: () -> Unit, onCancel: () -> Unit, onDismiss: () -> Unit = onCancel) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.zohoinvoice_android_common_delete)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) } },
    )
}
