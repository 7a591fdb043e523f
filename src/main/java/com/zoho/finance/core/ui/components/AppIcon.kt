/*
 * Draws drawable resources as images and wraps them in tappable boxes, with AppIcon as the base
 * that both buttons call. Each button clips its box to a shape before making it clickable, so the
 * press ripple stays inside the shape. contentPadding is applied after clickable, so the padding
 * counts as part of the tap area. The file-level JvmName names the JVM class AppIcon.
 */
@file:JvmName("AppIcon")

package com.zoho.finance.core.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.zoho.erp.manufacturing.R

/** A drawable resource drawn as an image, optionally tinted. */
@JvmName("image")
@Composable
fun AppIcon(
    @DrawableRes drawableRes: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null
) {
    // A null contentDescription leaves the image with no spoken label for accessibility services.
    Image(
        painter = painterResource(drawableRes),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/** A tappable icon in a shape. */
@JvmName("iconButton")
@Composable
fun iconButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = R.drawable.ic_zf_core_close_white_encircled,
    shape: Shape = RectangleShape,
    contentPadding: PaddingValues = PaddingValues(),
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit
) {
    // The order is clip, then clickable, then padding. Reordering would let the ripple spill past
    // the shape or shrink the tap area down to the icon.
    Box(modifier = modifier.clip(shape).clickable(onClick = onClick).padding(contentPadding)) {
        // iconModifier sizes the icon itself, separately from the box's modifier.
        AppIcon(drawableRes = iconRes, modifier = iconModifier, colorFilter = colorFilter)
    }
}

/** A tappable filled and bordered shape holding the add icon. */
@JvmName("filledIconButton")
@Composable
fun filledIconButton(
    modifier: Modifier,
    iconModifier: Modifier,
    shape: Shape,
    backgroundColor: Color,
    borderColor: Color,
    contentPadding: PaddingValues,
    colorFilter: ColorFilter?,
    onClick: () -> Unit
) {
    // The background and a hairline (one-pixel) border both follow shape. They come before
    // clickable, so the ripple draws over the fill.
    Box(
        modifier = modifier.clip(shape).background(backgroundColor, shape).border(BorderStroke(androidx.compose.ui.unit.Dp.Hairline, borderColor), shape)
            .clickable(onClick = onClick).padding(contentPadding)
    ) {
        // The icon is always the add drawable; only its modifier and tint can change.
        AppIcon(drawableRes = R.drawable.ic_zf_core_add, modifier = iconModifier, colorFilter = colorFilter)
    }
}
