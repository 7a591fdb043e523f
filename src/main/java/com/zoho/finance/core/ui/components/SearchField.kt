/*
 * Provides a search input. VerticalSpacer here draws a one-line field with a search icon, and its
 * label stands in for the text while the text is empty. SearchField keeps the query in saved
 * state, passes it to VerticalSpacer and reports each edit. This VerticalSpacer differs from the
 * gap composable of the same name by its parameters.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import com.zoho.erp.manufacturing.R

/**
 * A one-line search field under the name its callers use: a search icon in [iconColor], then the
 * text, with [label] shown while it is empty.
 */
@Composable
fun VerticalSpacer(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(),
    iconColor: Color
) {
    // The text takes the surrounding text style, coloured with LocalContentColor. ImeAction.Search
    // shows a search key on the keyboard, and no keyboard actions are set.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(color = LocalContentColor.current),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        decorationBox = { field ->
            Row(modifier = Modifier.padding(innerPadding), verticalAlignment = Alignment.CenterVertically) {
                AppIcon(
                    drawableRes = R.drawable.ic_renbelio_search,
                    modifier = Modifier.size(dimensionResource(R.dimen.zf_size_20dp)),
                    colorFilter = ColorFilter.tint(iconColor)
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.zf_size_10dp)))
                // While value is empty, the label is drawn in place of the inner text field. Once
                // value has a character, field() draws the text.
                if (value.isEmpty()) AppLabelText(text = label) else field()
            }
        }
    )
}

/** A search field that keeps its own text and reports each change to [onSearchChange]; [showSpacer] adds room below it. */
@Composable
fun SearchField(
    modifier: Modifier,
    searchHint: String,
    showSpacer: Boolean,
    onSearchChange: (String) -> Unit,
    verticalPadding: PaddingValues,
) {
    // rememberSaveable keeps the query across recompositions and saved-state restores, and it
    // always starts empty.
    var text by rememberSaveable { mutableStateOf("") }
    // The local state is updated before the report, so the field shows each character. Typing "ab"
    // calls onSearchChange("a") and then onSearchChange("ab").
    VerticalSpacer(searchHint, text, { text = it; onSearchChange(it) }, modifier, verticalPadding, colorResource(R.color.zf_grey_60))
    // The field and the optional spacer are emitted with no layout of their own, so the parent
    // decides where they go. In a Column, the spacer is a gap below the field.
    if (showSpacer) Spacer(Modifier.size(dimensionResource(R.dimen.zf_core_10dp)))
}
