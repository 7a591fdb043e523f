/*
 * Packs three unrelated composable bodies into one callable class chosen by the integer i, with
 * first and second carrying the untyped inputs that each body casts back. Case 0 draws a black
 * bordered box holding the maximum-attachment message in white, case 1 draws a text button, and
 * every other value renders FieldSelectionContent. The casts fail at runtime if the arguments do
 * not match the chosen case, so callers must pair i with the right types.
 */
package com.finance.attachments.ui

import android.content.Context
import androidx.compose.foundation.a1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.draganddrop.b
import androidx.compose.foundation.gestures.c0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.ButtonLabel
import components.BottomSheetTitle
import fields.CustomFieldState
import fieldselection.FieldSelectionContent

/** [i] selects the content: 0 attachment limit hint, 1 dialog text button, otherwise field selection. */
class AttachmentComposables(
    val i: Int,
    val first: Any,
    val second: Any
) : @Composable () -> Unit {

    /**
     * Fixes case 1 and stores the context as first and the click callback as second, the order in
     * which the text button branch casts them back.
     */
    constructor(onClick: Function0<Unit>, context: Context) : this(1, context, onClick)

    @Override
    @Composable
    override operator fun invoke() {
        when (i) {
            0 -> {
                // Expects first to be a Context and second an AttachmentsState; the message string
                // is formatted with maxCount, so a maxCount of 10 is passed as the string's format
                // argument 10.
                Column(
                    modifier = androidx.browser.browseractions.b.b(
                        Modifier.border(
                            1.5.dp,
                            Color.Black,
                            RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_14dp))
                        ),
                        R.dimen.zf_size_14dp,
                        currentComposer,
                        0
                    )
                        .background(Color.Black)
                        .padding(dimensionResource(id = R.dimen.dp16)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_size_8dp)),
                    horizontalAlignment = Alignment.Start
                ) {
                    BottomSheetTitle(
                        text = (this@AttachmentComposables.first as Context).getString(
                            R.string.zf_attach_maximum,
                            (this@AttachmentComposables.second as AttachmentsState).maxCount
                        ),
                        color = Color.White,
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize
                    )
                }
            }
            1 -> {
                // Expects first as a Context and second as a no-argument callback; the button
                // label is built from the context and 0.
                TextButton(
                    onClick = this.second as () -> Unit,
                    content = ButtonLabel(
                        this.first as Context,
                        0
                    )
                )
            }
            else -> {
                // Expects first as a CustomFieldState and second as a one-argument callback, from
                // which all three handlers below are built.
                FieldSelectionContent(
                    fieldState = this.first as CustomFieldState,
                    onButtonClick = remember(this.second as (Any) -> Unit) {
                        c0_2(
                            this.second as (Any) -> Unit,
                            12
                        )
                    },
                    onValueSelected = remember(this.second as (Any) -> Unit) {
                        b(
                            this.second as (Any) -> Unit,
                            12
                        )
                    },
                    deleteAction = remember(this.second as (Any) -> Unit) {
                        a1_2(
                            this.second as (Any) -> Unit,
                            14
                        )
                    }
                )
            }
        }
    }
}
