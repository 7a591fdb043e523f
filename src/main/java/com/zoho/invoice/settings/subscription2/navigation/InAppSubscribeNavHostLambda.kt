/*
 * Declares an empty row composable that emits no content.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
fun RowScope.InAppSubscribeNavHostLambda() {

}
