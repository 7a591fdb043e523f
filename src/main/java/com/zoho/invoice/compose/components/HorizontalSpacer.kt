package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A horizontal gap of the given width, between the items of a row. */
@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))
