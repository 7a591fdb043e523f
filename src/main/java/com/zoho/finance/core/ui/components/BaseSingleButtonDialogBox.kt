/*
 * Shows an alert dialog with one confirm button and no dismiss button. Back or an outside tap goes
 * to onDismissRequest, while the button runs onButtonClick alone.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** An alert with an optional title, a message and one button in the style's colours. */
@Composable
fun BaseSingleButtonDialogBox(
    title: String?,
    message: String,
    onDismissRequest: () -> Unit,
    buttonText: String,
    onButtonClick: () -> Unit,
    style: SingleButtonDialogStyle
) {
    // A null title leaves the title slot empty. The style's colours become Color values through
    // their ULong form. The button label is given the text colour explicitly, because otherwise
    // AppText would paint it in its primary text colour.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = title?.let { { AppText(text = it) } },
        text = { AppText(text = message, color = LocalContentColor.current) },
        confirmButton = {
            TextButton(
                onClick = onButtonClick,
                colors = ButtonDefaults.textButtonColors(
                    containerColor = Color(style.positiveBtnBg.toULong()),
                    contentColor = Color(style.positiveBtnTextColor.toULong())
                )
            ) { AppText(text = buttonText, color = Color(style.positiveBtnTextColor.toULong())) }
        }
    )
}
