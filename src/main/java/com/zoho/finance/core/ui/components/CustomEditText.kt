/*
 * Provides the app's text inputs, each built from a BasicTextField wrapped in a Material
 * decoration box. The first CustomEditText takes ready-made colours and derives single-line mode
 * from maxLines. The second exposes every option and builds its colours from one container colour.
 * CustomEditTextField is the outlined variant: it keeps the caller's colours except the container
 * colour, can attach a FocusRequester, and leaves the border to OutlinedTextFieldContainer. Each
 * one remembers a single MutableInteractionSource and shares it between the field and its
 * decoration, so that focus and press state reach the decoration.
 */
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
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
    // remember keeps the same source across recompositions. The field and the DecorationBox must
    // get this one instance, or the decoration could not see the field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    // Single-line mode is derived from maxLines. With maxLines 1, the text stays on one
    // horizontally scrolling line. With maxLines 3, it wraps to at most three lines. The same flag
    // goes to the DecorationBox so that its layout matches. The keyboard options set only the IME
    // action, so the keyboard type stays at its default.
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

/**
 * The same input with every option: [placeholder] while [value] is empty, [prefix] and [suffix]
 * around it, [supportingText] below, in [containerColor] within [shape]; [imeAction] is the
 * keyboard's action, as the search field above passes it.
 */
@JvmName("CustomEditText")
@Composable
fun CustomEditText(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: Shape = TextFieldDefaults.shape,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    readOnly: Boolean = false,
    prefix: String? = null,
    suffix: String? = null,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
    minLines: Int = 1,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    supportingText: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit,
    containerColor: Color = Color.Transparent,
) {
    // The same interaction source is shared with the DecorationBox, as in the overload above.
    val interactionSource = remember { MutableInteractionSource() }
    // All three container states get containerColor, so the background does not change on focus or
    // when the field is disabled. With the default Transparent, no fill is drawn. Every other
    // colour comes from the theme defaults.
    val colors = TextFieldDefaults.colors(focusedContainerColor = containerColor, unfocusedContainerColor = containerColor, disabledContainerColor = containerColor)
    // The default maxLines follows singleLine: true gives 1, and false gives Int.MAX_VALUE. A null
    // placeholder, prefix or suffix becomes a null slot, so the DecorationBox leaves out that slot
    // instead of drawing an empty Text. readOnly still lets the user focus and select the text,
    // but not edit it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        keyboardOptions = KeyboardOptions(imeAction = imeAction),
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix?.let { { Text(it) } },
            suffix = suffix?.let { { Text(it) } },
            supportingText = supportingText,
            shape = shape,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}

/** The colours of the app's text inputs. */
@Composable
fun standardEditTextColors(): TextFieldColors = TextFieldDefaults.colors()

/**
 * The app's outlined text input: [value] with its [label], in [containerColor] within a border of
 * [shape] that thickens while focused and turns to the error colour on [isError]
 * ([OutlinedTextFieldContainer]); the keyboard of [keyboardType] and [imeAction]. A given
 * [focusRequester] lets the caller move the focus to it.
 */
@JvmName("CustomEditTextField")
@Composable
fun CustomEditTextField(
    modifier: Modifier = Modifier,
    value: String,
    singleLine: Boolean = true,
    minLines: Int = 1,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    containerColor: Color = Color.Transparent,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    label: String? = null,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
) {
    // The source is shared with both the DecorationBox and the border container, so the border can
    // follow focus.
    val interactionSource = remember { MutableInteractionSource() }
    // copy replaces only the three container colours. The caller's border, label, cursor and error
    // colours are kept.
    val fieldColors = colors.copy(focusedContainerColor = containerColor, unfocusedContainerColor = containerColor, disabledContainerColor = containerColor)
    // A FocusRequester is attached only when one is given; otherwise the modifier is used as
    // passed. maxLines is not passed, so BasicTextField's default applies: 1 when singleLine is
    // true, and unlimited otherwise. The label slot is filled only when a label is given.
    // OutlinedTextFieldContainer receives the enabled and error flags, the shared source, the
    // merged colours and the shape.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        enabled = isEnabled,
        singleLine = singleLine,
        minLines = minLines,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(fieldColors.cursorColor),
    ) { innerTextField ->
        OutlinedTextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = isEnabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            isError = isError,
            label = label?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            colors = fieldColors,
            contentPadding = contentPadding,
            container = { OutlinedTextFieldContainer(isEnabled, isError, interactionSource, fieldColors, shape).invoke(currentComposer, 0) },
        )
    }
}
