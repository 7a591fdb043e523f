/*
 * A Compose dialog with two checkboxes whose ticks live only inside it. They reach onConfirm only
 * when OK is pressed; cancelling or dismissing drops them. Both ticks start cleared each time the
 * dialog enters composition.
 */
package com.zoho.invoice.ui.voiceInput.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText

/**
 * The sheet that a thumbs down on the voice draft opens: what was wrong (the draft missed a
 * suggestion, or a code needs fixing), sent on confirm.
 */
object EWayBillFilterSheet {
    @Composable
    fun Show(onDismiss: () -> Unit, onConfirm: (addSuggestion: Boolean, includeCodeFix: Boolean) -> Unit) {
        // remember keeps the ticks across recompositions while the dialog is shown, and they reset
        // once it leaves composition.
        var addSuggestion by remember { mutableStateOf(false) }
        var includeCodeFix by remember { mutableStateOf(false) }
        // OK calls onConfirm with both ticks and then onDismiss, so the caller's dismiss handling
        // runs on every way out.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { AppText(stringResource(R.string.zf_voice_feedback_title)) },
            text = {
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Each checkbox writes straight into its own state, which recomposes the
                        // dialog with the new tick.
                        Checkbox(addSuggestion, { addSuggestion = it })
                        AppText(stringResource(R.string.zf_voice_feedback_suggestion))
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(includeCodeFix, { includeCodeFix = it })
                        AppText(stringResource(R.string.zf_voice_feedback_code_fix))
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    onConfirm(addSuggestion, includeCodeFix)
                    onDismiss()
                }) { AppText(stringResource(R.string.zohoinvoice_android_common_ok)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { AppText(stringResource(R.string.zf_voice_cancel)) } },
        )
    }
}
