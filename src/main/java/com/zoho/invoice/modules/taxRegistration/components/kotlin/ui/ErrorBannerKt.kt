/*
 * Shows a full-screen error state: an error icon, the message and a retry button, stacked and
 * centred on white. The retry label defaults to a localized string resource read during
 * composition, and callers can override it.
 */
@file:JvmName("ErrorBannerKt")

package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.DimenSpacer

/**
 * The caller's modifier comes first in the chain, and fill-max-size, background and padding are
 * always added after it, so the banner expands to whatever space its parent allows.
 */
@Composable
fun ErrorBanner(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    retryText: String = stringResource(R.string.creation_retry),
) {
    // The background is applied before the padding, so white fills the whole area including the
    // 24dp inset; swapping the two would leave the inset showing the parent's background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.white))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Icon
        AppIcon(
            R.drawable.ic_zb_error,
            modifier = Modifier.size(48.dp)
        )
        DimenSpacer(R.dimen.zb_dimen_16dp)

        // Message
        AppText(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = colorResource(id = R.color.zb_primary_text),
            fontSize = MaterialTheme.typography.bodyMedium.fontSize
        )
        // The retry button takes 60% of the column's inner width; on a 360dp-wide screen that is
        // (360 − 48) × 0.6 ≈ 187dp.
        DimenSpacer(R.dimen.zb_dimen_20dp)

        // Retry button
        RetryButton(
            text = retryText,
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth(0.6f),
            false
        )
    }
}
