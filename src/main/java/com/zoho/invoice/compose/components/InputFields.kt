/*
 * InputTextField, ClickableTextField and RadioButtonGroup wrap their control in one Column with
 * the same two private helpers: FieldLabel goes on top and FieldError below. Only InputTextField
 * keeps state, which is a saveable copy of the typed text. SearchTextField and RadioButtonGroup
 * show just what the caller passes back. ClickableTextField takes no typing; it only forwards
 * taps, so the caller can open a chooser and return the chosen value as input.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.zoho.erp.manufacturing.R

// The form fields of the app's Compose screens: a label above (with a red asterisk when the value
// is mandatory), the field, and the error message under it.

@Composable
private fun FieldLabel(label: String?, isMandatory: Boolean) {
    // A null or empty label returns before the Row, so no blank line sits above the field; past
    // this check label is a non-null String.
    if (label.isNullOrEmpty()) return
    Row {
        // When mandatory, the whole label, not just the asterisk, is drawn in the negative red;
        // otherwise it uses the primary text colour.
        Text(text = label, color = colorResource(if (isMandatory) R.color.zb_negative_actions_red else R.color.zb_primary_text))
        if (isMandatory) Text(text = "*", color = colorResource(R.color.zb_negative_actions_red))
    }
}

@Composable
private fun FieldError(errorMessage: String?) {
    // Only a non-empty message takes space here; the field's red outline comes from isError, which
    // callers pass separately.
    if (!errorMessage.isNullOrEmpty()) Text(text = errorMessage, color = colorResource(R.color.zb_negative_actions_red))
}

/**
 * A typed value with its label; the error message shows under the field. The field shows what is
 * typed (its callers may keep the text where no state tells of it), also when the screen is made
 * again; a new value replaces it.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    isMandatory: Boolean = false,
    maxLines: Int = 1,
    singleLine: Boolean = maxLines == 1,
    isError: Boolean = false,
    value: String,
    errorMessage: String? = null,
    contentPadding: PaddingValues = PaddingValues(),
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = LocalTextStyle.current,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        FieldLabel(label, isMandatory)
        // Keyed on value: while the caller passes the same value, typed text survives
        // recomposition and saved-state restore, and a new value replaces it. If value stays ""
        // while the user types "ab", the field shows "ab"; passing "" again does not clear it.
        var text by rememberSaveable(value) { mutableStateOf(value) }
        // Each edit updates the local text first, so the field changes even if the caller ignores
        // the callback; the same string is then forwarded.
        OutlinedTextField(
            colors = colors,
            value = text,
            onValueChange = { text = it; onValueChange(it) },
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            textStyle = textStyle,
            placeholder = placeholder?.let { { Text(it) } },
            isError = isError,
            singleLine = singleLine,
            maxLines = maxLines,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = keyboardActions,
        )
        FieldError(errorMessage)
    }
}

/** A value chosen elsewhere (a sheet or a picker): the field is read-only and a tap opens the chooser. */
@Composable
fun ClickableTextField(
    label: String,
    isMandatory: Boolean = false,
    input: String,
    placeHolder: String,
    containerShape: Shape = OutlinedTextFieldDefaults.shape,
    onTextFieldClicked: () -> Unit,
    errorText: String? = null,
    contentPadding: PaddingValues = PaddingValues(),
    borderColor: Color = colorResource(R.color.zb_new_edit_text_box_color),
    trailingIcon: @Composable () -> Unit = {},
    isEnabled: Boolean = true,
) {
    Column {
        FieldLabel(label, isMandatory)
        // clickable comes before padding, so the padded area is tappable too; with isEnabled
        // false, taps are ignored but the colours stay the same.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onTextFieldClicked)
                .padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty input shows placeHolder in the secondary colour; weight(1f) gives the text
            // the spare width and pushes trailingIcon to the row's end.
            Text(
                text = input.ifEmpty { placeHolder },
                modifier = Modifier.weight(1f),
                color = colorResource(if (input.isEmpty()) R.color.zb_secondary_text else R.color.zb_primary_text)
            )
            trailingIcon()
        }
        FieldError(errorText)
    }
}

/** The search box of a picker sheet. */
@Composable
fun SearchTextField(modifier: Modifier, hint: String, query: String, onQueryChange: (String) -> Unit) {
    // Holds no state: the shown text changes only when the caller passes the new query back from
    // onQueryChange.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = { Text(hint) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
    )
}

/** One choice among valueList; position is the chosen index. */
@Composable
fun RadioButtonGroup(label: String, isMandatory: Boolean = false, valueList: List<String>, position: Int, onValueSelect: (Int) -> Unit) {
    Column {
        FieldLabel(label, isMandatory)
        // Selection goes by index, so duplicate strings are still separate choices; a position
        // outside the list, such as -1, leaves every button off.
        valueList.forEachIndexed { index, value ->
            Row(
                modifier = Modifier.fillMaxWidth().selectable(index == position, role = Role.RadioButton) { onValueSelect(index) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // onClick null hands the tap to the row's selectable, making the whole row one
                // target; tapping the chosen row reports its index again.
                RadioButton(selected = index == position, onClick = null)
                Text(text = value)
            }
        }
    }
}
