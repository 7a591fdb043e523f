package com.zoho.finance.module.custommodule.details.ui

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.zoho.erp.manufacturing.R

@Composable
internal fun syncStatusEffect(
    snackBarHostState: SnackbarHostState,
    context: Context,
    isBackgroundRefreshing: State<Boolean>
) {
    val isSyncing by isBackgroundRefreshing
    // The effect restarts whenever isSyncing changes. Starting a sync shows a snackbar that stays
    // up, and the end of a sync clears it.
    LaunchedEffect(isSyncing) {
        if (isSyncing) {
            snackBarHostState.showSnackbar(
                message = context.getString(R.string.zb_cm_syncing_latest_data),
                duration = SnackbarDuration.Indefinite
            )
        } else {
            // Dismisses whichever snackbar is currently shown, and does nothing if none is.
            snackBarHostState.currentSnackbarData?.dismiss()
        }
    }
}
