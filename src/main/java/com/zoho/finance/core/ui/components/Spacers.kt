/*
 * Provides vertical gaps sized by dimension resources, plus a one-line Material text input. The
 * file's Java class name is VerticalSpacer.
 */
@file:JvmName("VerticalSpacer")

package com.zoho.finance.core.ui.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import com.zoho.erp.manufacturing.R

/** A vertical gap of the given dimension resource. */
@JvmName("Spacer")
@Composable
fun VerticalSpacer(@DimenRes height: Int = R.dimen.zf_core_10dp) {
    // The height is read from the resource at composition time. No width is set, so the spacer
    // takes only vertical room.
    Spacer(modifier = Modifier.height(dimensionResource(height)))
}

/** A vertical gap of the given dimension resource, no default. */
@Composable
fun SpacerRes(@DimenRes height: Int) {
    Spacer(modifier = Modifier.height(dimensionResource(height)))
}

/** A one-line text input that reports each change and the keyboard's done action. */
@JvmName("InputTextField")
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
    focusRequester: FocusRequester = FocusRequester(),
    color: Color = Color.Unspecified
) {
    // The padding is applied before focusRequester, so it stays outside the field. The default
    // FocusRequester cannot be reached from outside, so a caller that wants to move focus here
    // must pass its own. With the default Color.Unspecified, the text colour falls back to the
    // TextField's own colours. The Done key calls onDone.
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.padding(contentPadding).focusRequester(focusRequester),
        placeholder = { Text(hint) },
        singleLine = true,
        textStyle = TextStyle(color = color),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() })
    )
}
