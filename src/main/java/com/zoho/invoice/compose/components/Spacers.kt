package com.zoho.invoice.compose.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R

/** A vertical gap of the given height. */
@Composable
fun VerticalSpace(height: Dp) = Spacer(modifier = Modifier.height(height))

/** A gap of the given height and width dimension resources; 0 leaves that side unset. */
@Composable
fun VerticalSpace(@DimenRes height: Int, @DimenRes width: Int) {
    var modifier: Modifier = Modifier
    if (height != 0) modifier = modifier.height(dimensionResource(height))
    if (width != 0) modifier = modifier.width(dimensionResource(width))
    Spacer(modifier = modifier)
}

/** The standard horizontal gap between two buttons of a row. */
@Composable
fun SpacerComponents() {
    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_10dp)))
}

/** A gap that takes the space its modifier gives it, e.g. the whole screen while a list loads. */
@Composable
fun FillSpacer(modifier: Modifier) = Spacer(modifier = modifier)
