package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.zoho.erp.manufacturing.R

// The parts of the app's form sheets: a titled container with a close button, a labelled text
// field and the save button.

/** A sheet's content under its title, with a close button that runs onCloseClicked. */
@Composable
fun ComponentContainer(title: String, onCloseClicked: () -> Unit, content: @Composable () -> Unit) = Column {
    Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), colorResource(R.color.zb_primary_text), fontWeight = FontWeight.SemiBold)
        IconButton(onClick = onCloseClicked) { icon(R.drawable.ic_zb_red_close_icon) }
    }
    content()
}

/**
 * A text field under its label (a red asterisk when mandatory), starting from defaultValue; each
 * edit is handed to onNewTextEntered.
 */
@Composable
fun LabeledTextField(
    label: String,
    defaultValue: String?,
    onNewTextEntered: (String) -> Unit,
    isEnabled: Boolean = true,
    isMandatory: Boolean = false,
    keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    hintAttr: String = "",
) = Column {
    labelText(label, isMandatory)
    var text by remember(defaultValue) { mutableStateOf(defaultValue.orEmpty()) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onNewTextEntered(it)
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        placeholder = { Text(hintAttr) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(capitalization = keyboardCapitalization),
    )
}

/** A sheet's save button. */
@Composable
fun SaveButton(modifier: Modifier = Modifier, decoration: SaveButtonDecoration, onClick: () -> Unit) =
    ActionButton.Render(modifier, stringResource(R.string.save), colorResource(R.color.zb_white), decoration, onClick)
