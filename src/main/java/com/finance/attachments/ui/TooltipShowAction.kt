/*
 * Wraps a request to show a Material3 tooltip as a plain no-argument callback, such as a click
 * handler.
 */
package com.finance.attachments.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class TooltipShowAction(
    private val scope: CoroutineScope,
    private val tooltipState: TooltipState
) : Function0<Unit> {

    @Override
    override operator fun invoke() {
        // show is a suspend function, so each call starts a new coroutine in the given scope
        // instead of blocking the caller.
        scope.launch {
            tooltipState.show()
        }
    }
}
