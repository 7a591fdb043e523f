/*
 * Builds buttons on Material 3. Five ActionButton overloads, told apart by their parameter lists,
 * wrap Button, TextButton or OutlinedButton with a caller's colours, enabled state or progress
 * spinner. Beside them sit a floating add button, a weighted dialog action, a coloured text button
 * and a subscribe button. AlertDialogButtonStyle only holds four colours, and dpBorderRadius turns
 * a dimension resource into rounded clipping. None keeps state: each draws from its arguments and
 * reports taps through the lambda it is given.
 */
package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R
import theme.getActionButtonColor

/** Colours of the two buttons of an alert dialog. */
class AlertDialogButtonStyle(primaryBg: Color, primaryText: Color, secondaryBg: Color, secondaryText: Color) {
    /**
     * Read-only values set once from the constructor; as a plain class it compares by identity,
     * not by its colours.
     */
    val primaryBgColor = primaryBg
    val primaryTextColor = primaryText
    val secondaryBgColor = secondaryBg
    val secondaryTextColor = secondaryText
}

/** Rounds the corners by the given dimension resource. */
@Composable
fun Modifier.dpBorderRadius(radius: Int): Modifier = clip(RoundedCornerShape(dimensionResource(radius)))

/** A filled, rounded button of the given colours. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, bgColor: Color, textColor: Color, onClickButton: () -> Unit) {
    Button(
        onClick = onClickButton,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = bgColor, contentColor = textColor)
    ) {
        // Passing textColor to Text as well makes the label's colour explicit instead of inherited
        // from the button's content colour.
        Text(text = text, color = textColor)
    }
}

/** A text button (dialog actions). */
@Composable
fun ActionButton(text: String, textColor: Color, fontSize: TextUnit, textStyle: TextStyle, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // Explicit colour and size win over textStyle's own: fontSize 14.sp with a 16.sp style
        // draws 14.sp, while TextUnit.Unspecified keeps the style's size.
        Text(text = text, color = textColor, fontSize = fontSize, style = textStyle)
    }
}

/**
 * The save bar's button, filled or outlined. While the action is in progress it shows a spinner
 * instead of the label and does not take taps.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    label: String,
    isActionInProgress: Boolean = false,
    isOutlined: Boolean = false,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onAction: () -> Unit,
) {
    // One content lambda serves both branches, so filled and outlined buttons show the same 16dp
    // spinner or label.
    val content: @Composable RowScope.() -> Unit = {
        if (isActionInProgress) CircularProgressIndicator(modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_16dp))) else Text(text = label)
    }
    if (isOutlined) {
        // Disabling while in progress stops repeat taps and gives the button its disabled colours
        // until isActionInProgress turns false.
        OutlinedButton(onClick = onAction, modifier = modifier, enabled = !isActionInProgress, contentPadding = contentPadding, content = content)
    } else {
        Button(onClick = onAction, modifier = modifier, enabled = !isActionInProgress, contentPadding = contentPadding, content = content)
    }
}

/** A filled button in a container colour, with its padding, disabled until it may be tapped (sheet actions). */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.zohoinvoice_android_common_save),
    enabled: Boolean = true,
    containerColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.getActionButtonColor(),
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // With enabled false the button is drawn disabled and onClick is not called; the label
    // defaults to the common save string.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        contentPadding = padding,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor)
    ) {
        Text(text = text)
    }
}

/** The floating "+" button of a list screen that adds a new entry. */
@Composable
fun AddNewButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(R.drawable.ic_zb_add), contentDescription = stringResource(R.string.zohoinvoice_android_common_add))
    }
}

/** A filled button that can be disabled (save bars). */
@Composable
fun ActionButton(label: String, color: Color, isButtonEnabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isButtonEnabled,
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        Text(text = label)
    }
}

/**
 * A tappable label that shares its row by weight with sibling items; a null label shows as empty
 * text.
 */
@Composable
fun RowScope.DialogActionButton(backgroundColor: Color, onClick: () -> Unit, label: String?, textColor: Color) {
    // The outer 5dp padding sits outside the clip, leaving 10dp between two neighbours. The clip
    // comes before background and clickable, so both the fill and the touch ripple are rounded.
    // The inner 10dp padding is inside clickable, so the whole padded area takes taps.
    Text(
        text = label ?: "",
        color = textColor,
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_5dp))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_5dp)))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.zb_dimen_10dp))
    )
}

/**
 * A text button whose label takes the given colour, size and style.
 */
@Composable
fun ColoredTextButton(label: String, color: Color, textSize: TextUnit, textStyle: TextStyle, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = label, color = color, fontSize = textSize, style = textStyle)
    }
}

/** The subscribe call to action: a filled, rounded button with an optional leading icon. */
@Composable
fun SubscribeButton(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    leadingIcon: @Composable RowScope.() -> Unit = {},
    @androidx.annotation.ColorRes buttonColor: Int
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = androidx.compose.ui.res.colorResource(buttonColor))
    ) {
        // leadingIcon runs in the button's RowScope before the title; the default empty lambda
        // adds nothing.
        leadingIcon()
        // The title is always in the primary text colour, whatever buttonColor resolves to.
        Text(text = title, color = androidx.compose.ui.res.colorResource(R.color.zb_primary_text))
    }
}
