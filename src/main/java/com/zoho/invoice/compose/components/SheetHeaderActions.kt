/*
 * Two BoxScope extensions place one shared close button in the top start or top end corner of the
 * caller's Box. Both need that BoxScope, since align exists only there.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** Close button at the top start of a full-screen sheet. */
@Composable
fun BoxScope.FullScreenSheetHeaderActions(closeBottomSheet: () -> Unit) {
    // TopStart follows layout direction, so in right-to-left layouts this is the right corner.
    SheetCloseButton(Modifier.align(Alignment.TopStart), closeBottomSheet)
}

/** Close button at the top end of a partial sheet. */
@Composable
fun BoxScope.DefaultSheetHeaderActions(closeBottomSheet: () -> Unit) {
    SheetCloseButton(Modifier.align(Alignment.TopEnd), closeBottomSheet)
}

@Composable
private fun SheetCloseButton(modifier: Modifier, onClick: () -> Unit) {
    // Padding comes after align, so the button sits inset from the corner by that amount.
    IconButton(onClick = onClick, modifier = modifier.padding(dimensionResource(R.dimen.zb_dimen_5dp))) {
        // Unspecified tint keeps the drawable's own colours, and the close string gives screen
        // readers a label.
        Icon(
            painter = painterResource(R.drawable.ic_zb_close_white_encircled),
            contentDescription = stringResource(R.string.zohoinvoice_android_common_close),
            tint = Color.Unspecified
        )
    }
}
