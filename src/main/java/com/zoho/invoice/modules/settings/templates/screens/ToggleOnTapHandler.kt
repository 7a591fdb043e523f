/*
 * Pointer input handler that waits for taps and passes each tap offset to a callback built over
 * the shared visibleState.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class ToggleOnTapHandler(private val visibleState: MutableState<Boolean>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Suspends for as long as the pointer input block stays active, handling each tap in turn.
        detectTapGestures(onTap = androidx.compose.animation.core.t(visibleState, 8) as (Offset) -> Unit)
    }
}
