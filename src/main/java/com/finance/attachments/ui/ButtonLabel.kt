package com.finance.attachments.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A button's label; no text shows an empty label. */
@Composable
fun ComposableLambdaAdapter(text: String?) {
    Text(text ?: "")
}
