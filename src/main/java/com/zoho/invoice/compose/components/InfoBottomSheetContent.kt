package com.zoho.invoice.compose.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The info sheet with a call to action: the title, the message with the web link in bold
 * (CustomDialogBox's InfoBottomSheetBody), and a button that runs [onButtonClick] and then closes
 * the sheet through [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheetContent(
    title: String?,
    message: String?,
    buttonText: String?,
    webUrl: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    InfoBottomSheetBody(webUrl, { onButtonClick(); onDismiss() }, rememberModalBottomSheetState(), title, message, buttonText)
}
