@file:JvmName("DismissListener")

package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/**
 * A form field that opens a picker when tapped: it shows its value, or its label while it has none
 * (not selected), in the colour of that state.
 */
@JvmName("ClickableField")
@Composable
fun ClickableField(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    selectedColor: Color = colorResource(R.color.zb_primary_text),
    placeholderColor: Color = colorResource(R.color.zb_comp_disabled_field_text_color),
) {
    Text(
        label,
        color = if (selected) selectedColor else placeholderColor,
        modifier = modifier
            .fillMaxWidth()
            .border(dimensionResource(R.dimen.dp1), placeholderColor, RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_4dp)))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(dimensionResource(R.dimen.zb_dimen_16dp)),
    )
}
