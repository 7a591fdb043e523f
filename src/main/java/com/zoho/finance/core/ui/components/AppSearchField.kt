/*
 * Builds a search box from BasicTextField, which draws no placeholder or frame of its own, so the
 * decoration box adds both the padding and the placeholder. The caller owns the text and the
 * FocusRequester. The search key calls onSearch without passing the text, so the caller reads it
 * from its own state.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction

/** A one-line search box: [placeholder] while empty, [onSearch] on the keyboard's search key. */
@Composable
fun AppSearchField(
    modifier: Modifier,
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit,
    contentPadding: PaddingValues,
    focusRequester: FocusRequester,
    textColor: Color
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(color = textColor),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        decorationBox = { field ->
            Box(Modifier.padding(contentPadding)) {
                // The placeholder is shown only while value is empty, so it disappears with the
                // first typed character.
                if (value.isEmpty()) AppSmallText(text = placeholder)
                // The input field must be drawn here or nothing editable appears. It is drawn
                // after the placeholder in the same box, so it lies over it.
                field()
            }
        }
    )
}
