/*
 * Pushes the notes text from the state into the notes field, turning values that
 * NumberUtils.isNotEmpty rejects into an empty string and writing only when the field holds
 * something different.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.util.NumberUtils
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

suspend fun ExpenseLineItemFragment.observeUIState16(uiState: MutableStateFlow<ExpenseLineItemState>) {
    observeUIState(
        flow = uiState,
        getUpdatedData = { state ->
            state.notesInputText
        },
        callback = { notesInputText ->
            val newText = notesInputText.takeIf { NumberUtils.isNotEmpty(it) } ?: ""
            binding?.velogentNotes?.run {
                // Skipping equal text keeps the user's cursor where it is.
                if (text.toString() != newText) {
                    // Detach the watcher so setting the text does not feed back into the state
                    removeTextChangedListener(textWatcher)
                    setText(newText)
                    // Puts the cursor at the end of the new text, for example at 5 for "Lunch".
                    setSelection(newText.length)
                    // Reattaching after setText lets later user edits reach the state again.
                    addTextChangedListener(textWatcher)
                }
            }
        }
    )
}
