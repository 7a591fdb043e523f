package com.zoho.finance.core.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.zoho.invoice.compose.components.CustomText

// kind 0: placeholder row of the edit text field; otherwise the action bar title
@Composable
fun TextFieldRowContent(text: String?, kind: Int) {
    when (kind) {
        0 -> {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The only child has weight 2.5f, so it takes the full row width whatever the
                // number is. Its own CenterVertically alignment overrides the row's Top alignment.
                AppText(text = text ?: "", color = colorResource(com.zoho.erp.manufacturing.R.color.zf_core_placeholder_text_color), modifier = Modifier.weight(2.5f).align(Alignment.CenterVertically), fontSize = fontDimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_16sp), textAlign = TextAlign.Start)
            }
        }
        else -> {
            // Unlike kind 0, a null text is passed on to CustomText unchanged.
            CustomText(text = text, fontSize = fontDimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_18sp), maxLines = 1)
        }
    }
}
