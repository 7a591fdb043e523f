@file:JvmName("AppDivider")

package com.zoho.finance.core.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R

/** The app's horizontal rule: one dp in the divider colour unless given. */
@JvmName("HorizontalDivider")
@Composable
fun AppDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = dimensionResource(R.dimen.dp1),
    color: Color = colorResource(R.color.zf_core_divider_bg),
) = HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
