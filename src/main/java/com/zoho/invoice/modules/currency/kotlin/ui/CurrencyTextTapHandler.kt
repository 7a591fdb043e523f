/*
 * Listens for taps on a piece of annotated currency text inside a pointer input scope. Each tap
 * goes to a callback built from the text layout holder, the annotated text and the context.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class CurrencyTextTapHandler(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val annotatedText: AnnotatedString,
    private val context: Context
) : PointerInputEventHandler {
    /**
     * detectTapGestures keeps waiting for taps until pointer input is cancelled. The layout is
     * passed as its MutableState holder, not its current value.
     */
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
                onTap = com.stripe.monitorlogsystem.b(
                    textLayoutResult,
                    annotatedText,
                    2,
                    context
                )
            )
    }
}
