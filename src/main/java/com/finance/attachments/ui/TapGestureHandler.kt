/*
 * Adapts a no-argument tap callback into a pointer input handler that listens for taps.
 */
package com.finance.attachments.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.z2_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    private val onTap: () -> Unit
) : PointerInputEventHandler {

    @Override
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures suspends for as long as the pointer input is active, handling each tap
        // in turn.
        detectTapGestures(
            onTap = z2_2(onTap, 2)
        )
    }
}
