/*
 * Draws the voice input flow as an extension of VoiceInputActivity, so it reads that activity's
 * viewModel, launchMode and pickers. It collects the view model's state and picks one of three
 * layouts by reviewState: the matched draft with a proceed button, a spinner while details are
 * fetched, or the command editor with speak and draft buttons. Pressing draft calls submitText,
 * which sets FetchingDetails and later ReadyToProceed or Error, so the same recomposition moves
 * the screen from editor to spinner to review or back to the editor with a message.
 */
package com.zoho.invoice.ui.voiceInput.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.invoice.ui.voiceInput.screens.MatchedInvoiceSheet
import com.zoho.invoice.ui.voiceInput.screens.PlayCommand
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState2

/**
 * The voice input screen: speak or type a command, draft it, then review the matched customer and
 * lines, change them through the pickers, and proceed with [onProceed].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoiceInputActivity.VoiceInputScreen(onProceed: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val review = state.reviewState
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppText(stringResource(R.string.zf_voice_title)) },
                navigationIcon = { TextButton(onClick = { finish() }) { AppText(stringResource(R.string.zf_voice_cancel)) } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Every state other than ReadyToProceed and FetchingDetails, including Idle,
            // Listening, KeyboardMode and Error, falls to the editor branch.
            when (review) {
                is VoiceInputState2.ReadyToProceed -> {
                    // Pickers get -1 in place of a line index for the customer and the tapped
                    // line's index for an item. Deleting keeps every line whose position differs:
                    // lines [A, B, C] with index 1 become [A, C]. updateDraft leaves the state
                    // unchanged once the review has moved off ReadyToProceed.
                    MatchedInvoiceSheet(
                        commands = listOf(PlayCommand(state.text)),
                        draft = review.draft,
                        showCustomer = !launchMode.isLineItemsOnly(),
                        onChangeCustomer = { launchEntityPicker(PickerEntity.Customer, -1) },
                        onChangeItem = { index -> launchEntityPicker(PickerEntity.Item, index) },
                        onCreateCustomer = {},
                        onCreateItem = { _, _ -> },
                        onDeleteItem = { index ->
                            viewModel.updateDraft { draft -> draft.copy(items = draft.items.filterIndexed { position, _ -> position != index }) }
                        },
                        onQuantity = { _, _ -> },
                        onFeedback = { isPositive -> viewModel.sendFeedback(isPositive) },
                        onNegativeFeedback = { suggestion, codeFix -> viewModel.sendFeedback(false, suggestion, codeFix) },
                        onEdit = { viewModel.editCommand() },
                        modifier = Modifier.weight(1f),
                    )
                    Button(
                        onClick = onProceed,
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_16dp)),
                    ) { AppText(stringResource(R.string.proceed), color = Color.White) }
                }

                // submitText sets this state before its coroutine parses and matches the command,
                // so the spinner covers that work.
                VoiceInputState2.FetchingDetails -> CircularProgressIndicator(modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_20dp)))

                else -> {
                    // While the microphone is live, partial and final results overwrite text, so
                    // typing is blocked to keep the two from fighting over the field.
                    OutlinedTextField(
                        value = state.text,
                        onValueChange = viewModel::onTextChange,
                        readOnly = state.isListening,
                        placeholder = { AppText(stringResource(R.string.zf_voice_hint), color = colorResource(R.color.zb_secondary_text)) },
                        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_16dp)),
                    )
                    // A draft Error's string resource wins over the speech error; a speech error
                    // sets reviewState to Idle, so its message shows through state.speechError
                    // instead.
                    val error = (review as? VoiceInputState2.Error)?.let { stringResource(it.messageRes) } ?: state.speechError
                    error?.let { AppText(it, color = colorResource(R.color.zf_voice_error_red)) }
                    Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp))) {
                        // startListening also clears speechError, so the old message disappears as
                        // soon as listening starts.
                        Button(onClick = { if (state.isListening) viewModel.stopListening() else viewModel.startListening() }) {
                            AppText(stringResource(if (state.isListening) R.string.zf_voice_stop else R.string.zf_voice_speak), color = Color.White)
                        }
                        // A blank command leaves the button disabled; submitText also trims the
                        // text and returns early on an empty result.
                        Button(onClick = { viewModel.submitText(state.text) }, enabled = state.text.isNotBlank()) {
                            AppText(stringResource(R.string.zf_voice_draft), color = Color.White)
                        }
                    }
                }
            }
        }
    }
}
