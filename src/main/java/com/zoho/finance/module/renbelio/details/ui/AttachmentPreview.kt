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

import theme.LocalRenbeLioColors

import composables.shopFloorEmptyState
import composables.shopFloorShimmer

import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioJobCardDetails

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Scaffold content of the shop floor detail screen.
 *
 * Draws the vertical gradient background inside the inner padding and shows the loader,
 * the empty state or the job card details, depending on the ui state.
 */
internal fun renbeLioDetailContentBody(
    uiState: RenbeLioDetailUiState,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0.0f to LocalRenbeLioColors.current.gradientStart,
                    0.4f to LocalRenbeLioColors.current.gradientEnd
                )
            )
            .padding(innerPadding)
    ) {
        val isLoading = uiState.isLoading
        // Copied into a local so the null check below smart-casts it to non-null for
        // RenbeLioJobCardDetails.
        val details = uiState.details
        // Loading is checked first, so the shimmer replaces any details already present until
        // isLoading turns false.
        if (isLoading) {
            // Only the loader gets the 16dp horizontal inset; the empty state and the details are
            // drawn without it.
            shopFloorShimmer(
                false,
                Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_16dp))
            )
        } else if (details == null) {
            // Reached only once loading has finished and no details arrived.
            shopFloorEmptyState(R.string.zf_renbelio_no_details)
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
): (Throwable, Any?, CoroutineContext) -> Any? = { cause, value, context ->
    CancellableContinuationImpl.a(onCancellation, cause, value, context)
}
