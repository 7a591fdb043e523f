package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** Text in the primary text colour and the given style; a cut text ends in an ellipsis. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_primary_text),
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign,
        letterSpacing = letterSpacing, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style,
    )
}

/** A label in the secondary text colour; no text reads as an empty one. */
@Composable
fun AppLabel(text: String?, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) =
    AppText(text.orEmpty(), modifier, color = colorResource(R.color.zb_secondary_text), fontSize = fontSize)

/** A title: the given text in semi-bold. */
@Composable
fun AppTitleText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit = TextUnit.Unspecified) =
    AppText(text, modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.SemiBold)

/** A caption: small text under a title. */
@Composable
fun AppCaption(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_secondary_text),
    maxLines: Int = Int.MAX_VALUE,
) = AppText(text, modifier, textAlign, color, style = MaterialTheme.typography.bodySmall, maxLines = maxLines)

/** A drawable, with an optional colour filter. */
@Composable
fun AppIcon(@DrawableRes resId: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null, contentDescription: String? = null) =
    Image(painter = painterResource(resId), contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)

/** A thin line between rows. */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_divider_color)) = HorizontalDivider(modifier = modifier, color = color)
