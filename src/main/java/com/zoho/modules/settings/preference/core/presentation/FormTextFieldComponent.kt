package com.zoho.modules.settings.preference.core.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A form's text field: an error shows under it and marks it; a tap runs onClickEffect and gaining
 * focus onFocusEffect; edits go to onValueChange while it is editable.
 */
@Composable
fun FormTextFieldComponent(
    modifier: Modifier,
    txtFieldValue: TextFieldValue,
    isErrorEnabled: Boolean,
    error: String,
    isEditable: Boolean,
    onClickEffect: () -> Unit,
    onFocusEffect: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
) {
    OutlinedTextField(
        value = txtFieldValue,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().clickable(onClick = onClickEffect).onFocusChanged { if (it.isFocused) onFocusEffect() },
        readOnly = !isEditable,
        isError = isErrorEnabled,
        supportingText = if (isErrorEnabled) ({ Text(error) }) else null,
    )
}
