package com.zoho.finance.core.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/** A secondary line of text (a login id, a cancel link): the label colour unless one is given. */
@Composable
fun AppLabel(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_secondary_text),
    fontSize: TextUnit? = null,
) = AppText(text, modifier, textAlign, color, fontSize)
