@file:JvmName("FontDimensionResourceKt")

package com.zoho.finance.core.ui.components

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Source form of ResourceAccessorUtilKt.fontDimensionResource: the dimension's dp number as sp. */
@Composable
@ReadOnlyComposable
fun fontDimensionResource(@DimenRes id: Int): TextUnit = dimensionResource(id).value.sp
