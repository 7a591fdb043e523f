package com.zoho.finance.core.ui.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** A vertical gap of the given dimension resource. */
@Composable
fun VerticalSpacer(@DimenRes height: Int = R.dimen.zf_core_10dp) {
    Spacer(modifier = Modifier.height(dimensionResource(height)))
}
