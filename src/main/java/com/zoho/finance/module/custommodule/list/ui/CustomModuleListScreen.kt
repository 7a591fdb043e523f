/*
 * Draws one record of a custom module list as a full-width column that can be tapped, showing the
 * record's name and, when known, its creator, with a divider underneath. A tap passes the record's
 * id to the caller, which may be null.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import custommodule.CustomModuleRecord

/** One record row: its name, and who created it; a tap hands on the record id. */
@Composable
fun ItemRow(item: CustomModuleRecord, selected: Boolean, onClick: (String?) -> Unit) {
    // Because clickable comes before padding, the padded margin around the text also takes taps.
    Column(
        Modifier.fillMaxWidth()
            .clickable { onClick(item.recordId()) }
            .padding(dimensionResource(R.dimen.zb_cm_row_padding))
    ) {
        // A record with no name still gets its Text, left empty, so the name line is always there.
        Text(item.recordName() ?: "")
        // When createdBy is null the second line is left out, so such rows are shorter.
        item.createdBy()?.let { Text(it) }
    }
    // The divider is outside the Column, below the tappable area, and every row draws one, the
    // last row included.
    HorizontalDivider()
}
