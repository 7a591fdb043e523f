/*
 * Turns each list effect into a UI action. Navigation effects call openAppModules with their
 * handler, module and bundle. Error effects are stored in a Compose state for an alert to read.
 */
package com.zoho.finance.module.renbelio.list.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.intent.CommunicationHolder
import kotlinx.coroutines.flow.FlowCollector

internal class RenbeLioListEffectCollector(
    private val errorState: MutableState<RenbeLioListEffect.ShowError?>,
    private val openAppModules: (
        CommunicationHolder?,
        String?,
        Bundle?,
    ) -> Unit,
) : FlowCollector<RenbeLioListEffect> {

    override suspend fun emit(value: RenbeLioListEffect) {
        when (value) {
            is RenbeLioListEffect.NavigateToAppModules -> {
                openAppModules(
                    value.navigationHandler,
                    value.module,
                    value.bundle,
                )
            }

            is RenbeLioListEffect.ShowError -> {
                // Overwrites any error still held, so the state only ever holds the latest one.
                errorState.value = value
            }
        }
    }
}
