/*
 * Small display helpers: text in a fixed weight, a label with a red required marker, an
 * undescribed drawable and a vertical spacer. The helpers that take a modifier pass it straight to
 * their element.
 */
package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** A field label in medium weight; a required field's label ends with a red asterisk. */
@Composable
fun ColoredAsteriskTextMedInter(text: String, fontSize: TextUnit, isRequired: Boolean, modifier: Modifier = Modifier) {
    // The asterisk is a red span in the same string, so it shares the label's size, weight and
    // line; text "Qty" with isRequired gives "Qty*" with only the "*" in red.
    val label = buildAnnotatedString {
        append(text)
        if (isRequired) withStyle(SpanStyle(color = colorResource(R.color.zb_negative_actions_red))) { append("*") }
    }
    Text(text = label, modifier = modifier, fontSize = fontSize, fontWeight = FontWeight.Medium)
}

/** A drawable shown at its own size. */
@Composable
fun IconImageView(@DrawableRes id: Int, modifier: Modifier = Modifier) {
    // A null contentDescription makes the image decorative, so accessibility services skip it.
    Image(painter = painterResource(id), contentDescription = null, modifier = modifier)
}

/** A vertical gap of the given height. */
@Composable
fun SpaceVertical(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/** Text in the regular weight. */
@Composable
fun TextInterRegular(text: String, fontSize: TextUnit, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Color.Unspecified lets Text take its colour from the text style in scope.
    Text(text = text, modifier = modifier, fontSize = fontSize, color = color, fontWeight = FontWeight.Normal)
}
