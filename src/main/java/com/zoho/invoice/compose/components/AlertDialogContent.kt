/*
 * Draws the body of a two-button dialog inside a rounded, padded card: optional caller content on
 * top, then a title, a message and a row with a primary and a secondary action button. The button
 * colours come from the AlertDialogButtonStyle. Each button click runs its own handler and then
 * onDismiss, so closing the dialog is left to the caller.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import com.zoho.erp.manufacturing.R

@Composable
fun AlertDialogContent(
    content: (@Composable () -> Unit)?,
    title: String,
    titleColor: Color,
    message: String,
    style: AlertDialogButtonStyle,
    primaryLabel: String?,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit,
    secondaryLabel: String?,
    onSecondaryClick: () -> Unit,
) {
    // The shaped background comes before fillMaxWidth and padding, so the colour spans the full
    // width and the 16dp padding lies inside the card.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.zb_setting_body), RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zb_dimen_16dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (content != null) {
            content()
        }
        CommonText(
            text = title,
            color = titleColor
        )
        DescriptionText(
            text = message,
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_13dp)),
            color = colorResource(R.color.privacy_policy_logo_color),
            fontSize = 20.sp
        )
        // SpaceAround gives each button equal free space on both sides within the full-width row.
        Row(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_3dp)).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The primary handler runs before onDismiss, so any work it starts begins while the
            // dialog is still shown. Both buttons are placed whatever their labels are, even when
            // a label is null.
            DialogActionButton(
                backgroundColor = style.primaryBgColor,
                onClick = {
                    onPrimaryClick()
                    onDismiss()
                },
                label = primaryLabel,
                textColor = style.primaryTextColor
            )
            DialogActionButton(
                backgroundColor = style.secondaryBgColor,
                onClick = {
                    onSecondaryClick()
                    onDismiss()
                },
                label = secondaryLabel,
                textColor = style.secondaryTextColor
            )
        }
    }

}
