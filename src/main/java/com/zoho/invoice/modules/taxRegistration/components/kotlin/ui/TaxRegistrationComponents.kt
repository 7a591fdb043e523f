package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zoho.invoice.compose.components.AppText

/** The error banner's button: its text, or a spinner while the retry is loading, when it takes no clicks. */
@Composable
fun RetryButton(text: String, onClick: () -> Unit, modifier: Modifier, isLoading: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = !isLoading) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp) else AppText(text = text)
    }
}

/** The header of a full-screen sheet: a close button, the title, optional actions and an optional divider below. */
@Composable
fun FullscreenToolbar(title: String, onClose: () -> Unit, actions: (@Composable RowScope.() -> Unit)?, showDivider: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        AppText(text = title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        actions?.invoke(this)
    }
    if (showDivider) HorizontalDivider()
}
