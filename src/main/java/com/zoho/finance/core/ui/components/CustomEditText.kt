package com.zoho.finance.core.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation

/** The app's text input: [value] (or [hint] while it is empty) in [colors], the keyboard's [imeAction], an optional trailing icon. */
@Composable
fun CustomEditText(
    modifier: Modifier,
    hint: String,
    maxLines: Int,
    trailingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
    value: String,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    contentPadding: PaddingValues,
) {
    val interactionSource = remember { MutableInteractionSource() }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = maxLines == 1,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = { Text(hint) },
            trailingIcon = trailingIcon,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}

/** The colours of the app's text inputs. */
@Composable
fun standardEditTextColors(): TextFieldColors = TextFieldDefaults.colors()
