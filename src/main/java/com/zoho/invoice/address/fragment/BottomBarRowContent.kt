/*
 * Draws the bottom action bar of the add-or-edit address screen as a Compose row. It reads the
 * fragment's isAddAddress flag to decide whether a delete button is shown. Both buttons call the
 * fragment's validateData, with deleteAddress true for delete and false for save, so validation
 * and saving stay in the fragment. Content is an extension on RowScope, so it can only be called
 * from inside a Row.
 */
package com.zoho.invoice.address.fragment

import androidx.browser.browseractions.b
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import dimens.SpResources
import theme.ThemeColors

/**
 * Holds the fragment only to read its mode and forward clicks; it keeps no state of its own.
 */
class BottomBarRowContent(
    private val fragment: AddOrEditAddressFragment,
) {
    @Composable
    fun RowScope.Content() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The delete button is only shown when an existing address is edited
            if (!fragment.isAddAddress) {
                // Its weight is shared with the save box. When both are shown, the width left
                // after the spacers splits 0.1 to 0.8, so delete gets one ninth and save eight
                // ninths: a 270dp remainder gives 30dp and 240dp. The height is fixed at 43dp.
                Box(
                    modifier = b.b(
                        Modifier
                            .weight(0.1f)
                            .height(43.dp),
                        R.dimen.zb_dimen_10dp
                    )
                        .background(color = colorResource(R.color.zb_grey_25))
                        .clickable { fragment.validateData(deleteAddress = true) },
                    contentAlignment = Alignment.Center
                ) {
                    AppIconComponents.DrawableIcon(
                        drawable = R.drawable.ic_zb_delete_icon,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.zf_size_20dp))
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                    )
                }
                
                // Added only together with the delete box, so add mode has no gap before the save
                // button.
                SpacerComponents.WidthSpacer(
                    width = dimensionResource(R.dimen.zb_dimen_5dp)
                )
            }
            
            // In add mode this is the only weighted child, so it takes all the width left after
            // the trailing spacer, whatever its 0.8 weight.
            Box(
                modifier = b.b(
                    Modifier.weight(0.8f),
                    R.dimen.zb_dimen_10dp
                )
                    .background(color = ThemeColors.getActionButtonColor(MaterialTheme.colorScheme))
                    .clickable { fragment.validateData(deleteAddress = false) },
                contentAlignment = Alignment.Center
            ) {
                // This box has no fixed height, so the text's 15dp-resource vertical padding sets
                // the save button's height.
                AppTextComponents.StyledText(
                    text = stringResource(R.string.zb_save_and_select),
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = dimensionResource(R.dimen.zf_size_15dp)),
                    color = Color.White,
                    fontSize = SpResources.fontSizeResource(R.dimen.zf_size_16sp)
                )
            }
            
            // Added in both modes, so the save button always keeps a gap at the row's end edge.
            SpacerComponents.WidthSpacer(
                width = dimensionResource(R.dimen.zb_dimen_5dp)
            )
        }
    }
}
