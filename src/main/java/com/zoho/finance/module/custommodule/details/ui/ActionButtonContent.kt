/*
 * Renders one of two header actions chosen by an integer kind, and both wire the same click
 * callback. Kind 0 draws a round white 36dp button holding the back icon. Any other value,
 * including negatives, falls through to an ActionButton labelled with the zb_new_currency string.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.invoice.compose.components.ActionButton

internal class ActionButtonContent(private val kind: Int, private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Only the exact value 0 selects the icon button, so kind 1 and kind -1 both show the text
        // button.
        if (kind == 0) {
            Box(
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.zb_dimen_10dp))
                    .size(dimensionResource(R.dimen.zf_size_36dp))
                    .clip(CircleShape)
                    .background(colorResource(R.color.zf_core_white))
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                AppIcon(
                    drawableRes = R.drawable.ic_zf_cm_back,
                    contentDescription = stringResource(R.string.zf_cm_back),
                )
            }
        } else {
            ActionButton(
                label = stringResource(R.string.zb_new_currency),
                onAction = onClick,
            )
        }
    }
}
