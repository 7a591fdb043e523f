/*
 * Shows a Material 3 dropdown menu whose visibility, dismissal and offset all come from one
 * ActionItem, and fills it with AttachmentPreView for that same item.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

@Composable
fun CustomMoreOptionMenu(actionItem: ActionItem) {

        // The width is held between two dimension resources, a minimum and then a maximum, so
        // short content still gets a usable width and long content cannot stretch the menu past
        // the upper bound.
        DropdownMenu(
            expanded = actionItem.show,
            onDismissRequest = actionItem.onDismiss,
            modifier = Modifier.widthIn(min = dimensionResource(R.dimen.zf_core_120dp))
                .widthIn(max = dimensionResource(R.dimen.zf_core_280dp))
                .padding(horizontal = dimensionResource(R.dimen.zf_core_3dp)),
            offset = actionItem.offset,
            shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_15dp)),
            containerColor = colorResource(R.color.zf_core_white),
            shadowElevation = dimensionResource(R.dimen.zf_core_5dp),
        ) {
            AttachmentPreView(actionItem)
        }
}
