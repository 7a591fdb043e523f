/*
 * Gathers the app's button building blocks: a filled text button, a plain label for buttons and an
 * outlined chip. Each is a thin wrapper that turns aliased or nullable parameters into the
 * Material call's own arguments, so a null size, modifier or style falls back to the ambient
 * default. The file-level JvmName puts these top-level functions in a JVM class called AppButton,
 * and each function also carries its own JVM name.
 */
@file:JvmName("AppButton")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/**
 * The app's filled button with a text label. Callers name its background backgroundColor or
 * containerColor and its padding paddingValues or contentPadding; containerColor and
 * contentPadding win when both are given.
 */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = backgroundColor,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    paddingValues: PaddingValues = ButtonDefaults.ContentPadding,
    contentPadding: PaddingValues = paddingValues,
    fontSize: TextUnit = TextUnit.Unspecified,
    shape: Shape = ButtonDefaults.shape,
    onClick: () -> Unit,
) {
    // Only the container and content colours are set, so disabled colours stay at Material's
    // defaults. The button is always enabled because no enabled flag is passed.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        contentPadding = contentPadding,
    ) {
        // No colour is passed, so the label takes contentColor from the button. An Unspecified
        // fontSize keeps the theme's size.
        Text(text = text, fontSize = fontSize)
    }
}

/** A button's label in a colour, size and style. */
@JvmName("ButtonLabel")
@Composable
fun ButtonLabel(text: String, color: Color, modifier: Modifier?, fontSize: TextUnit?, style: TextStyle?) {
    // Each null argument falls back: no modifier, an Unspecified size, or the default text style.
    Text(text = text, modifier = modifier ?: Modifier, color = color, fontSize = fontSize ?: TextUnit.Unspecified, style = style ?: TextStyle.Default)
}

/**
 * Does the same as ButtonLabel under a lowercase name and JVM name.
 */
@JvmName("buttonText")
@Composable
fun buttonText(text: String, color: Color, modifier: Modifier?, fontSize: TextUnit?, style: TextStyle?) =
    ButtonLabel(text, color, modifier, fontSize, style)

/** An outlined chip with a title, an optional leading icon and a click action. */
@JvmName("titledChip")
@Composable
fun TitledChip(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    contentColor: Color = colorResource(R.color.zf_core_primary_text),
    borderColor: Color = colorResource(R.color.zf_core_secondary_text),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.outlinedShape,
    maxLines: Int = 1,
    fontSize: TextUnit? = null,
    icon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The border is always drawn at the 1dp resource width in borderColor.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = backgroundColor, contentColor = contentColor),
        border = BorderStroke(dimensionResource(R.dimen.zf_core_1dp), borderColor),
        contentPadding = contentPadding,
    ) {
        // The icon is emitted before the text inside the button's row, so it leads the label.
        icon?.invoke()
        // The label is cut to maxLines, one by default, with an ellipsis. A null fontSize keeps
        // the inherited size.
        Text(text = text, fontSize = fontSize ?: TextUnit.Unspecified, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
