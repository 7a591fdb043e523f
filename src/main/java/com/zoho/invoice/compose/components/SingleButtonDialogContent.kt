/*
 * Lays out a dialog body with a title and message stacked at the start, then one text button
 * aligned to the end. Clicks on that button go to the caller's callback, and the function keeps no
 * state of its own.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.fontDimensionResource

@Composable
fun SingleButtonDialogContent(title: String, message: String, buttonText: String, onButtonClick: () -> Unit) {
    // SpaceBetween pushes the text block and the button row apart only when the column is given
    // more height than its content needs.
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.zf_size_13dp)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // This padding comes from a different dimension resource than the outer column's, and the
        // text is inset by both.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.zb_dimen_10dp)),
            contentAlignment = Alignment.CenterStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderText(
                    text = title,
                    textAlign = TextAlign.Start,
                    fontSize = fontDimensionResource(R.dimen.zf_size_18sp)
                )
                // Separates the header text from the body text below it.
                VerticalSpacer()
                BodyText(
                    text = message,
                    textAlign = TextAlign.Start,
                    fontSize = fontDimensionResource(R.dimen.zf_size_16sp),
                )
            }
        }
        // The row fills the width so that CenterEnd places the button against the trailing edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.zf_size_12dp)),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The colour is a fixed colour resource, not taken from the MaterialTheme colour
            // scheme; only the text style comes from the theme.
            ColoredTextButton(
                label = buttonText,
                color = colorResource(id = R.color.blue),
                textSize = fontDimensionResource(R.dimen.zf_size_14sp),
                textStyle = MaterialTheme.typography.labelSmall,
                onClick = {
                    onButtonClick()
                }
            )
        }
    }
}
