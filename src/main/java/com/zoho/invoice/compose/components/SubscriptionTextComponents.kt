package com.zoho.invoice.compose.components

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R

/** Text in the primary text colour with an alignment and a text style. */
@Composable
fun AppTextStyled(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_primary_text),
    style: TextStyle = LocalTextStyle.current,
) = Text(text = text, modifier = modifier, color = color, textAlign = textAlign, overflow = TextOverflow.Ellipsis, style = style)

/** Text with an alignment, a size and a letter spacing. */
@Composable
fun AppTextAligned(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_primary_text),
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = Text(text = text, modifier = modifier, color = color, fontSize = fontSize, letterSpacing = letterSpacing, textAlign = textAlign, overflow = TextOverflow.Ellipsis)

/** Text with an alignment and a size. */
@Composable
fun AppTextSized(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zb_primary_text),
    fontSize: TextUnit = TextUnit.Unspecified,
) = Text(text = text, modifier = modifier, color = color, fontSize = fontSize, textAlign = textAlign, overflow = TextOverflow.Ellipsis)

/** A square gap of a dimension resource, so it spaces both rows and columns. */
@Composable
fun spacer(@DimenRes resId: Int = R.dimen.zb_dimen_10dp) =
    androidx.compose.foundation.layout.Spacer(Modifier.size(dimensionResource(resId)))

@Composable
fun Spacer(@DimenRes resId: Int = R.dimen.zb_dimen_10dp) = spacer(resId)

/** A square gap of the given size. */
@Composable
fun Spacer(size: androidx.compose.ui.unit.Dp) = androidx.compose.foundation.layout.Spacer(Modifier.size(size))

/** A drawable with an optional tint. */
@Composable
fun icon(@DrawableRes resId: Int, modifier: Modifier = Modifier, tint: ColorFilter? = null) =
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier, colorFilter = tint)

/** An outline of the given width in dp around a badge; 0 draws a hairline. */
fun Modifier.badgeOutline(color: Color, width: Int): Modifier = border(width.dp, color)

/** AppIcon as the subscription cards call it, naming the drawable drawableRes. */
@Composable
fun AppIcon(modifier: Modifier = Modifier, @DrawableRes drawableRes: Int, colorFilter: ColorFilter? = null) =
    AppIcon(resId = drawableRes, modifier = modifier, colorFilter = colorFilter)
