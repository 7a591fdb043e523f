/*
 * Draws a confirmation dialog with Material 3's AlertDialog: a caller-supplied icon, a semi-bold
 * title, body text and two text buttons. AlertDialogButtonColors carries the container and label
 * colour of each button. Each button reports its tap through its own callback, separate from
 * onDismissRequest.
 */
package com.zoho.invoice.compose.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Colours of the dismiss and confirm buttons of an alert dialog. */
class AlertDialogButtonColors(
    val dismissButtonBgColor: Color,
    val dismissButtonLabelColor: Color,
    val confirmButtonBgColor: Color,
    val confirmButtonLabelColor: Color,
)

/** A confirmation dialog: icon, title, text, and a dismiss and a confirm button. */
@Composable
fun BaseAlertDialogBox(
    icBackgroundColor: Color,
    dialogTitle: String,
    dialogText: String,
    icon: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    dismissButtonText: String,
    confirmationButtonText: String,
    onDismissButtonClick: () -> Unit,
    onConfirmationButtonClick: () -> Unit,
    buttonStyles: AlertDialogButtonColors,
) {
    /**
     * onDismissRequest runs when the dialog is dismissed other than by its buttons, such as by
     * back or a tap outside it; icBackgroundColor is passed as the icon's content colour, not as a
     * background.
     */
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = icon,
        iconContentColor = icBackgroundColor,
        title = { Text(dialogTitle, fontWeight = FontWeight.SemiBold) },
        text = { Text(dialogText) },
        dismissButton = {
            TextButton(onClick = onDismissButtonClick, colors = ButtonDefaults.textButtonColors(buttonStyles.dismissButtonBgColor, buttonStyles.dismissButtonLabelColor)) {
                // textButtonColors takes the container colour first and the content colour second,
                // by position.
                Text(dismissButtonText)
            }
        },
        confirmButton = {
            TextButton(onClick = onConfirmationButtonClick, colors = ButtonDefaults.textButtonColors(buttonStyles.confirmButtonBgColor, buttonStyles.confirmButtonLabelColor)) {
                Text(confirmationButtonText)
            }
        },
    )
}
