/*
 * Builds the body of a two-button dialog in Compose: a title at the start edge above a pair of
 * blue action buttons at the end edge, with the positive button first. The class holds the texts
 * and click callbacks, and because it implements a composable function type it can be handed on as
 * a dialog's content lambda. Calling it lays out the Column. DoubleButtonDialogBoxContent draws
 * only the button row, without a title, and accepts a null negative callback.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.fontDimensionResource

class CustomDialogBoxWithTwoButtonsContent(
    val title: String,
    val positiveButtonText: String,
    val onPositiveClick: () -> Unit,
    val negativeButtonText: String,
    val onNegativeClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // SpaceBetween only spreads the title and buttons apart when the Column is given more
        // height than its content needs. With no height modifier the Column wraps its content, so
        // the two boxes sit directly one above the other.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.zf_size_13dp)),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // Title
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
                contentAlignment = Alignment.CenterStart
            ) {
                TitleText(
                    text = title,
                    textAlign = TextAlign.Start,
                    fontSize = fontDimensionResource(R.dimen.zf_size_16sp)
                )
            }

            // Buttons
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zf_size_12dp)),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The Row wraps its buttons, so it is CenterEnd on the full-width Box that pushes
                // the pair to the end edge. Arrangement.Start only orders the buttons inside that
                // wrapped width.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ActionButton(
                        text = positiveButtonText,
                        textColor = colorResource(R.color.blue),
                        fontSize = fontDimensionResource(R.dimen.zf_size_15sp),
                        textStyle = MaterialTheme.typography.body2,
                        onClick = onPositiveClick
                    )
                    // Sits between the two buttons. Because the negative button comes last, it
                    // ends up closest to the end edge, and reordering these three calls changes
                    // which button sits there.
                    SpacerComponents()
                    ActionButton(
                        text = negativeButtonText,
                        textColor= colorResource(R.color.blue),
                        textStyle= MaterialTheme.typography.body2,
                        fontSize = fontDimensionResource(R.dimen.zf_size_15sp),
                        onClick = onNegativeClick
                    )

                }

            }

        }
    }
}

/**
 * The two buttons of DoubleButtonDialogBox, under its title: positive first, at the end edge.
 * Without a negative action the negative button does nothing.
 */
@Composable
fun DoubleButtonDialogBoxContent(
    positiveTextButton: String,
    positiveTextButtonClicked: () -> Unit,
    negativeTextButton: String,
    negativeTextButtonClicked: (() -> Unit)?
) {
    // Unlike the class above, fillMaxWidth and Arrangement.End are set on the Row itself, which
    // gives the same end-edge placement without a wrapping Box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zf_size_12dp)),
        horizontalArrangement = Arrangement.End
    ) {
        ActionButton(
            text = positiveTextButton,
            textColor = colorResource(R.color.blue),
            fontSize = fontDimensionResource(R.dimen.zf_size_15sp),
            textStyle = MaterialTheme.typography.body2,
            onClick = positiveTextButtonClicked
        )
        SpacerComponents()
        // The elvis fallback hands ActionButton a non-null onClick, so the negative button is
        // drawn even when the callback is null.
        ActionButton(
            text = negativeTextButton,
            textColor = colorResource(R.color.blue),
            fontSize = fontDimensionResource(R.dimen.zf_size_15sp),
            textStyle = MaterialTheme.typography.body2,
            onClick = negativeTextButtonClicked ?: {}
        )
    }
}
