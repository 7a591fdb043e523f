/*
 * Passes the edit field's current plain text, without selection, to the callback.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

fun notifyNameChange(onNameChange:(String) -> Unit , editTextValue: MutableState<TextFieldValue>) {
   onNameChange(editTextValue.value.text)
}
