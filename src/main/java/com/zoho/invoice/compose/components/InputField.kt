package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction

/** An outlined text field with a placeholder, an optional trailing icon and an error state. */
@Composable
fun InputField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    isError: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    imeAction: ImeAction = ImeAction.Next,
    enabled: Boolean = true,
    trailingContent: @Composable (() -> Unit)? = null,
    singleLine: Boolean = true,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    textStyle = textStyle ?: androidx.compose.material3.LocalTextStyle.current,
    placeholder = { Text(placeholder) },
    trailingIcon = trailingContent,
    isError = isError,
    keyboardOptions = KeyboardOptions(imeAction = imeAction),
    singleLine = singleLine,
    colors = colors,
)
