/*
 * Renders a full-width action button in the theme's action colour and forwards clicks to the
 * caller's callback.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import theme.ThemeColors.getActionButtonColor

@Composable
fun SaveButtonContent(label: String, isButtonEnabled: Boolean, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so full width and the dimension-resource padding are
    // added after whatever it already sets; the enabled flag passes straight through.
    ActionButton(
        label = label,
        color = MaterialTheme.colorScheme.getActionButtonColor(),
        isButtonEnabled = isButtonEnabled,
        onClick = {
            onButtonClick()
        },
        modifier = modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.zf_size_10dp))
    )
}
