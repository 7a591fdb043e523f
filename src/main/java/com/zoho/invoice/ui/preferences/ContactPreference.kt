package com.zoho.invoice.ui.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R

/** The customers and vendors settings: their custom fields open the contact field settings. */
@Composable
fun ContactPreference() {
    val context = LocalContext.current
    Text(
        text = stringResource(R.string.c_custom_fields),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { context.startActivity(ContactFieldDetailsActivity.getIntentForConfigure(context, "both")) }
            .padding(16.dp),
    )
}
