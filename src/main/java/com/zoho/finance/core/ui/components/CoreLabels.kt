/*
 * Holds two small pieces of container chrome: a white label for an extended floating action button
 * and a sheet's title row with its close button.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** The label of an extended floating action button. */
@Composable
fun ExtendedFabLabel(text: String, maxLines: Int) {
    // The label is always white, whatever the theme. Text past maxLines ends with an ellipsis.
    Text(text = text, color = Color.White, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

/** Title row of a bottom sheet with its subtitle (if any) and a close button. */
@Composable
fun ContainerTitle(title: String, subtitle: String?, titleSize: TextUnit, titleColor: Color, onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.zf_core_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the subtitle and button, which
        // pushes them to the end. The title has no line limit.
        Text(text = title, modifier = Modifier.weight(1f), fontSize = titleSize, color = titleColor, fontWeight = FontWeight.SemiBold)
        // Nothing is drawn for a null subtitle; otherwise it uses MessageText's secondary colour.
        if (subtitle != null) MessageText(text = subtitle)
        IconButton(onClick = onClose) {
            // Unspecified tint keeps the drawable's own colours. The description lets screen
            // readers announce the button.
            Icon(
                painter = painterResource(R.drawable.ic_zf_core_close_white_encircled),
                contentDescription = stringResource(R.string.zf_core_close),
                tint = Color.Unspecified
            )
        }
    }
}
