/*
 * Builds the parts of the app's alert dialogs. BaseAlertDialogBox opens a Material
 * BasicAlertDialog and passes every text, colour and callback to BaseAlertDialogContent, whose
 * result becomes the dialog's body. DialogButton is a tappable rounded label that must sit in a
 * Row, where its weight shares the width with its siblings. LabeledActionButtons puts two of these
 * buttons in one full-width row. The JvmName annotations set the names that Java callers see.
 */
@file:JvmName("CustomDialogBox")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R

/** One of the buttons of a dialog's button row: a rounded coloured label sharing the row's width. */
@JvmName("DialogButton")
@Composable
fun RowScope.DialogButton(buttonColor: Color, buttonText: String, buttonTextColor: Color, onClick: () -> Unit) {
    // The modifier order sets the look. The outer horizontal padding sits outside the clip, so
    // neighbouring buttons keep a gap between them. Clip comes before background and clickable, so
    // both the fill and the press ripple are rounded. The inner padding comes last, so the margin
    // around the text is coloured and tappable. weight(1f) needs RowScope, which is why this
    // function extends RowScope.
    Text(
        text = buttonText,
        color = buttonTextColor,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = dimensionResource(R.dimen.zf_core_5dp))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp)))
            .background(buttonColor)
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.zf_core_10dp))
    )
}

/**
 * An alert with a title in titleColor, a message, optional content above them and two buttons;
 * each button runs its action and then dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("BaseAlertDialogBox")
@Composable
fun BaseAlertDialogBox(
    modifier: Modifier = Modifier,
    titleColor: Color,
    title: String,
    message: String,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    buttonColors: AlertDialogButtonStyle,
) {
    // BasicAlertDialog calls onDismiss when the user presses back or taps outside the dialog. The
    // same onDismiss is also passed on to the content, together with both button actions.
    @Suppress("UNCHECKED_CAST")
    BasicAlertDialog(onDismissRequest = onDismiss, modifier = modifier) {
        // BaseAlertDialogContent returns a composable function. Invoking it with currentComposer
        // and 0 composes it inside the dialog. The optional content is cast to that function type,
        // and a null stays null.
        BaseAlertDialogContent(
            content as Function2<Composer, Int, Unit>?, title, titleColor, message, buttonColors,
            primaryButtonText, onPrimaryClick, onDismiss, secondaryButtonText, onSecondaryClick
        ).invoke(currentComposer, 0)
    }
}

/** Two text actions side by side in the dialog's button colours: the title's and the subtitle's. */
@JvmName("LabeledActionButtons")
@Composable
fun LabeledActionButtons(
    modifier: Modifier,
    title: String,
    onTitleClick: () -> Unit,
    subtitle: String,
    onSubtitleClick: () -> Unit,
    style: SingleButtonDialogStyle,
) {
    // Both buttons have weight 1f, so they split the full width equally. In a 360dp row, each gets
    // 180dp before its own horizontal padding.
    Row(modifier = modifier.fillMaxWidth()) {
        // Each style field is converted to ULong for Color's packed-value constructor. The title
        // and onTitleClick fill the left button.
        DialogButton(Color(style.positiveBtnBg.toULong()), title, Color(style.positiveBtnTextColor.toULong()), onTitleClick)
        DialogButton(Color(style.positiveBtnBg.toULong()), subtitle, Color(style.positiveBtnTextColor.toULong()), onSubtitleClick)
    }
}
