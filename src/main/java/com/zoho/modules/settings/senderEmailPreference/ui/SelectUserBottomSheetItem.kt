/*
 * Renders one selectable row of a sender-user list inside a lazy list, as a ComposeItemRenderer
 * that the list calls with an item index. The row shows the user's avatar, email and, for the
 * selected user, a tick icon inside a rounded blue outline. A row counts as selected when its
 * email equals selectedEmail. Tapping any row reports that user through onItemSelected and then
 * calls onDismiss.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.compose.components.UserAvatar
import com.zoho.invoice.compose.components.DrawableIcon
import renderers.ComposeItemRenderer
import usermodel.SenderUser

/**
 * Holds the whole list plus the current selection and callbacks, so one instance can draw any row
 * by index; selectedEmail is only compared and never changed here.
 */
class SelectUserBottomSheetItem(
    private val items: List<SenderUser>,
    private val selectedEmail: String?,
    private val onItemSelected: (SenderUser) -> Unit,
    private val onDismiss: () -> Unit,
): ComposeItemRenderer {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        // Plain equality, so a user with a null email also matches when selectedEmail is null.
        val isSelected = item.email() == selectedEmail
        // Modifier order matters: the outer padding (horizontal 10dp when selected, 13dp
        // otherwise; vertical 13dp) comes before the border, so the outline is inset from the row
        // edge. The inner 5dp padding comes after it, keeping the content off the line. A selected
        // row therefore has 10 + 5 = 15dp horizontal inset, while an unselected one has 13dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Selection is reported before onDismiss runs, so the caller receives the
                    // chosen user before the sheet is closed.
                    onItemSelected(item)
                    onDismiss()
                }
                .padding(
                    dimensionResource(
                        id = if (isSelected)
                            R.dimen.zb_dimen_10dp
                        else
                            R.dimen.zf_size_13dp
                    ), dimensionResource(id = R.dimen.zf_size_13dp)
                )
                .then(
                    if (isSelected)
                        Modifier
                            .border(
                                dimensionResource(id = R.dimen.dp1),
                                color = colorResource(
                                    id = R.color.zb_link_blue
                                ),
                                RoundedCornerShape(
                                    dimensionResource(
                                        id = R.dimen.zb_dimen_50dp
                                    )
                                )
                            )
                            .padding(
                                dimensionResource(
                                    id = R.dimen.zb_dimen_5dp
                                )
                            )
                    else Modifier
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null name is passed as an empty string; image and imageUrl are forwarded
            // unchanged.
            SpacerComponents.UserAvatar(
                null,
                name = item.name() ?: "",
                image = item.image,
                urlString = item.imageUrl
            )

            // weight(1f) gives the email all width left after the avatar, pushing the tick to the
            // row's end. The end padding is 30dp when unselected and 0dp when selected, where the
            // tick follows instead. The dimension's numeric value is reused as sp, so a 16
            // resource becomes 16.sp.
            AppTextComponents.StyledTextLine(
                text = item.email() ?: "",
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.zf_size_13dp),
                        end = dimensionResource(
                            id = if (isSelected)
                                R.dimen.zb_dimen_0dp
                            else
                                R.dimen.dp_30
                        )
                    )
                    .weight(1f),
                textAlign = TextAlign.Start,
                color = colorResource(id = R.color.zb_primary_title),
                fontSize = dimensionResource(id = R.dimen.zf_size_16sp).value.sp
            )

            // The tick is the row's last child and is drawn only for the selected user.
            if (isSelected)
                AppIconComponents.DrawableIcon(
                    id = R.drawable.ic_zb_list_selected_tick,
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(
                                R.dimen.zb_dimen_5dp
                            )
                        )
                )
        }
    }
}
