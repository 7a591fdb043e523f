package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/**
 * The subscription screens' scaffold with the subscribe button as its top bar, in a form the
 * Java host content can call: InAppSubscribeScaffold(topBar, content, composer, changed).
 */
@Composable
fun InAppSubscribeScaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}
