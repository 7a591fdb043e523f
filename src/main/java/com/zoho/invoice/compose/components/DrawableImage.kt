package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A decorative drawable (no content description, so screen readers skip it). */
@Composable
fun DrawableImage(@DrawableRes imageResId: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(imageResId), contentDescription = null, modifier = modifier)
}
