/*
 * Suspends while collecting the view model's events and routes each one through
 * RenbeLioListEffectCollector. Navigation goes to openAppModules and errors go into
 * singleButtonAlert. It returns only when the flow completes or the caller is cancelled.
 */
package com.zoho.finance.module.renbelio.list.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.intent.CommunicationHolder
import com.zoho.finance.module.renbelio.list.viewmodel.RenbeLioListViewModel

internal suspend fun collectRenbeLioEffects(
    viewModel: RenbeLioListViewModel,
    openAppModules: (
        CommunicationHolder?,
        String?,
        Bundle?,
    ) -> Unit,
    singleButtonAlert: MutableState<RenbeLioListEffect.ShowError?>,
) {
    viewModel.events.collect(
        RenbeLioListEffectCollector(
            errorState = singleButtonAlert,
            openAppModules = openAppModules,
        ),
    )
}
