package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** Text of the screens, for callers that name it on ComposeTextComponents. */
object ComposeTextComponents {
    @Composable
    fun CustomText(
        textId: String,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit = TextUnit.Unspecified,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
    ) = CustomText(text = textId, modifier = modifier, textColor = color, fontSize = fontSize, letterSpacing = letterSpacing, maxLines = maxLines)
}

/** Buttons of the screens, for callers that name them on ButtonComponents. */
object ButtonComponents {
    @Composable
    fun PrimaryButton(text: String, onClick: () -> Unit) =
        ActionButton.PrimaryButton(modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)), text = text, onClick = onClick)
}

/**
 * The screen's top bar: a back arrow that runs onLeftIconPress, the title in textColor on the
 * app's toolbar colour, and the given icons at its end.
 */
@Composable
fun ZITopBottomBar(
    title: String,
    textColor: Color,
    rightIcons: (@Composable RowScope.() -> Unit)?,
    onLeftIconPress: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.h1_grey_primary))
            .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIconComponents.Icon(
            R.drawable.ic_toolbar_back,
            modifier = Modifier.clickable { onLeftIconPress() },
            contentDescription = null,
            tint = textColor,
        )
        Text(text = title, color = textColor, modifier = Modifier.weight(1f).padding(horizontal = dimensionResource(R.dimen.zb_dimen_10dp)))
        rightIcons?.invoke(this)
    }
}

/** A heading of the customise screen, on one line when isSingleLine. */
@Composable
fun HeadingText(text: String, isSingleLine: Boolean = false) =
    Text(text = text, fontWeight = FontWeight.Medium, maxLines = if (isSingleLine) 1 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)

/** Plain text of the customise screen. */
@Composable
fun NormalText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit = TextUnit.Unspecified) =
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize)

/** A one-line text field that edits text in place. */
@Composable
fun EditableTextField(text: TextFieldValue, modifier: Modifier = Modifier, onValueChanged: (TextFieldValue) -> Unit) =
    BasicTextField(value = text, onValueChange = onValueChanged, modifier = modifier, singleLine = true)

/** The screen's save button. */
@Composable
fun ActionButtons(text: String, onClick: () -> Unit) = ButtonComponents.PrimaryButton(text, onClick)

/** The bottom bar's action button (the template gallery's "Use this"). */
@Composable
fun BottomActionButton(text: String, onClick: () -> Unit) = ButtonComponents.PrimaryButton(text, onClick)
