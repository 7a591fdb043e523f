/*
 * Draws the invalid-entities area from the view model's UI state: a loading indicator while the
 * fetch runs, a counted message once there is at least one invalid entity, and an empty full-width
 * box otherwise.
 */
package com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.InvalidEntitiesType
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel
import components.InvalidEntitiesLoadingIndicator
import components.InvalidEntitiesMessages

@Composable
fun InvalidEntitiesHandlerContent(
    viewModel: InvalidEntitiesViewModel,
    type: InvalidEntitiesType,
    textState: () -> Any?,
) {
    // This state is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes the box below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Loading is checked first, so a stale count is not shown during a reload; with count 0
        // and no loading, no branch matches and nothing is drawn.
        when {
            uiState.loadState.isLoading() -> InvalidEntitiesLoadingIndicator()

            uiState.count > 0 -> {
                // textState is passed on as a lambda rather than read here, so the message
                // component itself reads the current text.
                InvalidEntitiesMessages(
                    labelResId = type.labelResId,
                    count = uiState.count,
                    textState = textState,
                )
            }
        }
    }
}
