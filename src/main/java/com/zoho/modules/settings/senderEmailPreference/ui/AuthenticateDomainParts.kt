package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.zoho.erp.manufacturing.R

/** A DKIM field's value, with a button that copies it to the clipboard. */
@Composable
fun ValueField(value: String) {
    val clipboard = LocalClipboardManager.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(value, Modifier.weight(1f), color = colorResource(R.color.zb_primary_text))
        TextButton(onClick = { clipboard.setText(AnnotatedString(value)) }) { Text(stringResource(R.string.zb_copy)) }
    }
}

/** The line between two fields of the DKIM record. */
@Composable
fun SectionDivider() = HorizontalDivider(color = colorResource(R.color.zb_divider_line))

/** A note under the DKIM record. */
@Composable
fun Description(modifier: Modifier = Modifier, desc: String) =
    Text(desc, modifier, color = colorResource(R.color.zb_secondary_text))
