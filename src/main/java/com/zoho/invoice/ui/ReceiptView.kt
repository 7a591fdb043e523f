/*
 * Builds the receipt screen as a Scaffold. Its top bar is ComposeContentLambda kind 0, given the
 * back handler and the current context. Its body is ScreenContentLambda kind 1, given the scaffold
 * padding, a remembered decode-error flag and the image source.
 */
package com.zoho.invoice.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zoho.finance.util.ImageSource
import com.zoho.invoice.modules.currency.kotlin.ui.ScreenContentLambda

@Composable
fun ReceiptScreen(imageSource: ImageSource, onBackClick: () -> Unit) {
    val context = LocalContext.current
    // The flag starts false and survives recomposition.
    val hasDecodeError = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            ComposeContentLambda(0, onBackClick, context).invoke(currentComposer, 0)
        }
    ) { paddingValues ->
        ScreenContentLambda(1, hasDecodeError, imageSource).invoke(paddingValues, currentComposer, 0)
    }
}
