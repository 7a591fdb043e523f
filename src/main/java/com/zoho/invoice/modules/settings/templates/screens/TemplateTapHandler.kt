/*
 * Pointer-input handler that runs tap detection and passes onTap a function built by jd_2 from
 * pressDurationMs, onPressChanged and the constant 1.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.jd_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TemplateTapHandler(
    private val pressDurationMs: Long,
    private val onPressChanged: (Boolean) -> Unit
) : PointerInputEventHandler {
    /**
     * detectTapGestures suspends for as long as the pointer-input coroutine runs.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = jd_2(
                pressDurationMs,
                onPressChanged,
                1,
            )
        )
    }
}
