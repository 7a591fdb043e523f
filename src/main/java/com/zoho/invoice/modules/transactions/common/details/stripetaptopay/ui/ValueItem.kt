package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** One value of the Tap to Pay screen's value row (ValueLayout): a chip marked when selected. */
@Composable
fun ValueItem(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}
