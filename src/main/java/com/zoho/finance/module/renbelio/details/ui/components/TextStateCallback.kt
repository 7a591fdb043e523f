/*
 * Adapts one (Any?) -> Any? callback into either a text-change handler or a keyboard-action
 * handler, chosen by mode, both writing into the shared MutableState.
 */
package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction

// mode 0 stores the entered text; any other mode marks the state and runs the Done keyboard action
class TextStateCallback(private val state: MutableState<Any?>, private val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val text = value as String
                state.value = text
            }
            else -> {
                // Outside mode 0 the argument must be a KeyboardActionScope. In mode 0 it must be
                // a String. Any other type throws ClassCastException.
                val scope = value as KeyboardActionScope
                state.value = true
                scope.defaultKeyboardAction(
                    ImeAction.Done
                )
            }
        }
        return Unit
    }

}
