package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zoho.erp.manufacturing.R

// The form texts and fields of the e-way bill form's Compose screens, by their roles.

/** A section heading, in bold. */
@Composable
fun headingText(
    text: String,
    modifier: Modifier = Modifier,
    textAlignment: TextAlign? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = Text(text, modifier, colorResource(R.color.zb_primary_text), fontSize = fontSize, fontWeight = FontWeight.Bold, letterSpacing = letterSpacing, textAlign = textAlignment)

/** A value shown in a field. */
@Composable
fun bodyText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) =
    Text(text, modifier, colorResource(R.color.zb_primary_text), fontSize = fontSize)

/** The hint of a field with no value. */
@Composable
fun hintText(
    hintText: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Color = colorResource(R.color.zb_hint_text),
    textAlignment: TextAlign? = null,
) = Text(hintText, modifier, textColor, fontSize = fontSize, textAlign = textAlignment)

/** A field's label; isInfoRequired marks the field as one the e-way bill needs, with a red asterisk. */
@Composable
fun labelText(text: String, isInfoRequired: Boolean = false) = Row {
    Text(text, color = colorResource(R.color.zb_secondary_text))
    if (isInfoRequired) Text("*", color = colorResource(R.color.zb_negative_actions_red))
}

/** A caption; lineHeight is in sp. */
@Composable
fun captionText(
    text: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    modifier: Modifier = Modifier,
    textAlignment: TextAlign? = null,
    textColor: Color = colorResource(R.color.zb_secondary_text),
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: Int = 0,
) = Text(
    text, modifier, textColor, fontSize = fontSize, letterSpacing = letterSpacing, textAlign = textAlignment,
    lineHeight = if (lineHeight > 0) (lineHeight * fontSize.value.coerceAtLeast(1f)).sp else TextUnit.Unspecified,
)

/** A switch showing isConnected; a tap runs onCheckedChanged. */
@Composable
fun customSwitch(isConnected: Boolean, onCheckedChanged: () -> Unit) = CustomSwitch(checked = isConnected, onClick = onCheckedChanged)

/** One choice of a group: a radio showing isConnected; a tap runs onCheckedChanged. */
@Composable
fun switchRow(isConnected: Boolean, onCheckedChanged: () -> Unit) = RadioButton(selected = isConnected, onClick = onCheckedChanged)

/** A gap of the given size, in both directions. */
@Composable
fun spacer(spaceSize: Dp) = Spacer(Modifier.size(spaceSize))

/** A drawable as it is. */
@Composable
fun icon(@DrawableRes iconId: Int, modifier: Modifier = Modifier) =
    Image(painter = painterResource(iconId), contentDescription = null, modifier = modifier)

/** A typed value in an outlined field the width of its column; the placeholder shows while it is empty. */
@Composable
fun outlinedInputField(
    value: String,
    modifier: Modifier = Modifier,
    placeholderText: String = "",
    onValueChange: (String) -> Unit,
    textStyle: TextStyle = LocalTextStyle.current,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    isError: Boolean = false,
    enabled: Boolean = true,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    textStyle = textStyle,
    placeholder = if (placeholderText.isEmpty()) null else { { Text(placeholderText) } },
    isError = isError,
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
    singleLine = true,
    shape = shape,
    colors = colors,
)
