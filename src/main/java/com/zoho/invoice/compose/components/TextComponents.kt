/*
 * Gives each text role of the screens one composable that sets material Text's colour, weight,
 * alignment and overflow, so screens choose a role instead of styling Text themselves. HeaderText
 * reuses TitleText and ComposeTextComponents.CustomText forwards to CustomText; the others call
 * Text directly.
 */
package com.zoho.invoice.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

// The app's text roles. Each one is a material Text with the role's colour and weight; a null
// font size keeps the theme's size.

@Composable
fun CommonText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) {
    // Medium weight sets this role apart from TitleText's SemiBold and from BodyText, which sets
    // no weight.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize ?: TextUnit.Unspecified, fontWeight = FontWeight.Medium)
}

@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_primary_text),
    fontSize: TextUnit = TextUnit.Unspecified
) {
    // A null textAlign leaves Text's default alignment; TextAlign.Center centres the title within
    // the width the modifier gives it.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, fontWeight = FontWeight.SemiBold)
}

@Composable
fun HeaderText(text: String, textAlign: TextAlign? = null, fontSize: TextUnit = TextUnit.Unspecified) {
    // Takes no modifier or colour, so a header always has TitleText's defaults; a caller that
    // needs padding uses TitleText.
    TitleText(text = text, textAlign = textAlign, fontSize = fontSize)
}

@Composable
fun BodyText(text: String, textAlign: TextAlign? = null, fontSize: TextUnit = TextUnit.Unspecified) {
    Text(text = text, color = colorResource(R.color.zb_primary_text), fontSize = fontSize, textAlign = textAlign)
}

@Composable
fun DescriptionText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_secondary_text), fontSize: TextUnit = TextUnit.Unspecified) {
    // Like BodyText but with a modifier and the secondary colour; there is no line limit, so long
    // text wraps.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize)
}

@Composable
fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontSize: TextUnit? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    isRequired: Boolean = false,
) {
    // A required field's label ends in an asterisk.
    Text(
        text = if (isRequired) "$text*" else text,
        modifier = modifier,
        color = colorResource(R.color.zb_primary_text),
        fontSize = fontSize ?: TextUnit.Unspecified,
        textAlign = textAlign,
        lineHeight = lineHeight
    )
}

@Composable
fun HintText(text: String?, textAlign: TextAlign? = null, color: Color, fontSize: TextUnit, maxLines: Int = Int.MAX_VALUE, modifier: Modifier = Modifier) {
    // Null text shows as empty instead of failing, and colour and size have no defaults. With
    // maxLines = 1, a long hint keeps one line ending in an ellipsis.
    Text(text = text.orEmpty(), modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
}

@Composable
fun CustomText(
    text: String?,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    textColor: Color = colorResource(R.color.zb_primary_text),
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE
) {
    // Same null handling and ellipsis as HintText, but colour and size have defaults and a letter
    // spacing can be set.
    Text(
        text = text.orEmpty(), modifier = modifier, color = textColor, fontSize = fontSize, letterSpacing = letterSpacing,
        textAlign = textAlign, maxLines = maxLines, overflow = TextOverflow.Ellipsis
    )
}
