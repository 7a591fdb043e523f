package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The info sheet with a call to action: the title, the message (which names [webUrl]), and a
 * button that runs [onButtonClick] and then closes the sheet through [onDismiss].
 */
@Composable
fun InfoBottomSheetContent(
    title: String?,
    message: String?,
    buttonText: String?,
    webUrl: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        if (!title.isNullOrBlank()) {
            Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(12.dp))
        }
        if (!message.isNullOrBlank()) {
            Text(message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(28.dp))
        }
        Button(onClick = { onButtonClick(); onDismiss() }, modifier = Modifier.fillMaxWidth().height(56.dp)) {
            Text(buttonText ?: webUrl)
        }
    }
}
