package com.zoho.finance.core.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** A field's label, marked * when the field must be filled. */
@Composable
fun FieldLabel(text: String, isMandatory: Boolean) {
    AppText(if (isMandatory) "$text*" else text, color = colorResource(R.color.zf_core_label_text_color))
}

/** A field's check message, under the field. */
@Composable
fun ErrorText(input: String) {
    AppText(input, Modifier.padding(top = dimensionResource(R.dimen.zf_core_5dp)), color = colorResource(R.color.zf_core_negative_actions_red))
}

/** What an empty field shows in its place. */
@Composable
fun PlaceholderText(input: String, fontColor: Color, modifier: Modifier, textAlignment: TextAlign, fontSize: TextUnit) {
    AppText(input, modifier, textAlignment, fontColor, fontSize, maxLines = 1)
}

/**
 * A field that is tapped rather than typed in (a date, an option): its label and what stands beside it
 * ([trailingContent]), then a box with the value, or [placeholder] while there is none, or [optionContent] in its
 * place, followed by [content] and the dropdown arrow, and [errorMessage] below. A tap anywhere on it is [onClick].
 */
@Composable
fun drawTextField(
    label: String,
    isMandatory: Boolean,
    value: String,
    placeholder: String,
    shape: Shape,
    onClick: () -> Unit,
    errorMessage: String?,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit,
    showDropdownIcon: Boolean = true,
    trailingContent: (@Composable () -> Unit)? = null,
    optionContent: (@Composable () -> Unit)? = null,
) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FieldLabel(label, isMandatory)
            trailingContent?.invoke()
        }
        val border = if (errorMessage != null) R.color.zf_core_negative_actions_red else R.color.zf_core_outlined_input_box_border_color
        Row(
            Modifier.padding(top = dimensionResource(R.dimen.zf_core_5dp)).fillMaxWidth().clip(shape)
                .border(dimensionResource(R.dimen.zf_core_1dp), colorResource(border), shape).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.weight(1f)) {
                when {
                    optionContent != null -> optionContent()
                    value.isNotEmpty() -> AppText(value, maxLines = 1)
                    else -> AppText(placeholder, color = colorResource(R.color.zf_core_placeholder_text_color), maxLines = 1)
                }
            }
            content()
            if (showDropdownIcon) AppIcon(R.drawable.ic_zf_pointer_down_arrow, contentDescription = stringResource(R.string.zf_core_expand))
        }
        errorMessage?.let { ErrorText(it) }
    }
}
