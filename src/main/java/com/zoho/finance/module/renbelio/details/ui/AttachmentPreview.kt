package com.zoho.finance.module.renbelio.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource

import app.theme.LocalRenbeLioColors

import app.ui.composables.RenbeLioEmptyState
import app.ui.composables.RenbeLioShimmer

import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioJobCardDetails

import kotlin.coroutines.CoroutineContext

/**
 * Scaffold content of the shop floor detail screen.
 *
 * Draws the vertical gradient background inside the inner padding and shows the loader,
 * the empty state or the job card details, depending on the ui state.
 */
internal fun renbeLioDetailContentBody(
    uiState: RenbeLioDetailState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to LocalRenbeLioColors.current.renbeLioDetailsGradientStart,
                    0.4f to LocalRenbeLioColors.current.renbeLioGradientEnd
                )
            )
            .padding(innerPadding)
    ) {
        val isLoading = uiState.isLoading
        // Copied into a local so the null check below smart-casts it to non-null for
        // RenbeLioJobCardDetails.
        val details = uiState.jobCard
        // Loading is checked first, so the shimmer replaces any details already present until
        // isLoading turns false.
        if (isLoading) {
            // Only the loader gets the 16dp horizontal inset; the empty state and the details are
            // drawn without it.
            RenbeLioShimmer(
                Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_16dp)),
                false
            )
        } else if (details == null) {
            // Reached only once loading has finished and no details arrived.
            RenbeLioEmptyState(R.string.zf_renbelio_no_details)
        } else {
            RenbeLioJobCardDetails(details)
        }
    }
}

/**
 * Adapts a cancellation handler to the (cause, value, context) form used by the continuation.
 */
internal fun cancellationCallback(
    onCancellation: (Throwable) -> Unit,
): (Throwable, Any?, CoroutineContext) -> Any? = { cause, _, _ ->
    onCancellation(cause)
}
