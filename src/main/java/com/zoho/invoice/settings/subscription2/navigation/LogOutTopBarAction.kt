/*
 * Supplies a log-out text button for a top bar's action row; it only forwards the click to
 * onLogOut, and the caller does the actual sign-out.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** The subscriptions home's top bar action: logs the user out. */
@Composable
fun RowScope.LogOutTopBarAction(onLogOut: () -> Unit) {
    TextButton(onClick = onLogOut) {
        Text(stringResource(R.string.zohoinvoice_android_log_out))
    }
}
