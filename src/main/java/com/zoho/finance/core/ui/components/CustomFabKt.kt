/*
 * Wraps the Material 3 extended floating action button: a drawable resource is drawn as the icon
 * and the text as the label. `ExtendedFAB` carries default shape, elevation and extended state.
 * `CustomFab` takes every argument and forwards them unchanged. Both files use the same `JvmName`
 * with `JvmMultifileClass`, so Java sees their top-level functions as members of one `CustomFabKt`
 * class.
 */
@file:JvmMultifileClass
@file:JvmName("CustomFabKt")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zoho.erp.manufacturing.R

/**
 * `icon` is a drawable resource id and is passed straight to `painterResource`.
 */
@Composable
fun ExtendedFAB(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = FloatingActionButtonDefaults.extendedFabShape,
    isExtended: Boolean = true,
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    icon: Int,
    containerColor: Color,
    onFABButtonClick: () -> Unit
) {
    // `Color.Unspecified` keeps the drawable's own colours instead of tinting it. The text doubles
    // as the icon's content description, so the button stays labelled for accessibility when
    // `isExtended` is false. A null `interactionSource` lets the button keep its own.
    ExtendedFloatingActionButton(
        modifier = modifier,
        expanded = isExtended,
        containerColor = containerColor,
        onClick = onFABButtonClick,
        elevation = elevation,
        text = {
            ExtendedFabLabel(text, 2)
        },
        icon = {
            Icon(
                tint = Color.Unspecified,
                painter = painterResource(icon),
                contentDescription = text,
                modifier = Modifier.fillMaxHeight()
                    .size(dimensionResource(R.dimen.zf_size_20dp))
            )
        },
        shape = shape,
        interactionSource = null

    )
}

/** ExtendedFAB with every argument given, under the name its restart block calls. */
@JvmName("CustomFab")
@Composable
fun CustomFab(
    modifier: Modifier,
    text: String,
    shape: Shape,
    isExtended: Boolean,
    elevation: FloatingActionButtonElevation,
    icon: Int,
    containerColor: Color,
    onFABButtonClick: () -> Unit
) = ExtendedFAB(modifier, text, shape, isExtended, elevation, icon, containerColor, onFABButtonClick)
