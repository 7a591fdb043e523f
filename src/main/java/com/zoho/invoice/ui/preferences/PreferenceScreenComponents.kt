package com.zoho.invoice.ui.preferences

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

/** The app's Material theme around a Compose preference screen. */
@Composable
fun InvoiceTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

/** The top bar of a Compose preference screen: its title after the navigation icon. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZSTopAppBarMain(title: String, navigationIcon: @Composable () -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon)
}
