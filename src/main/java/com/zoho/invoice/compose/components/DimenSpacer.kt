package com.zoho.invoice.compose.components

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable

/** A vertical gap of a dimension resource, as the tax registration components call it. */
@Composable
fun DimenSpacer(@DimenRes dimensionId: Int) = SpacerComponents.VerticalSpace(dimensionId)
