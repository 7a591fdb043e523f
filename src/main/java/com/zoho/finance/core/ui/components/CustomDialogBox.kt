@file:JvmName("CustomDialogBox")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R

/** One of the buttons of a dialog's button row: a rounded coloured label sharing the row's width. */
@JvmName("DialogButton")
@Composable
fun RowScope.DialogButton(buttonColor: Color, buttonText: String, buttonTextColor: Color, onClick: () -> Unit) {
    Text(
        text = buttonText,
        color = buttonTextColor,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = dimensionResource(R.dimen.zf_core_5dp))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp)))
            .background(buttonColor)
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.zf_core_10dp))
    )
}
