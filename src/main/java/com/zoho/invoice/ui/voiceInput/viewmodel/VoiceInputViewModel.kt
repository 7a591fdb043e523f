package com.zoho.invoice.ui.voiceInput.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.speech.SpeechRecognitionManager
import app.speech.SpeechState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.ui.voiceInput.VoiceInputLaunchMode
import com.zoho.invoice.ui.voiceInput.data.MasterDataCache
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft
import com.zoho.invoice.ui.voiceInput.match.VoiceCommandParser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Voice input: listens (or takes typed text), drafts an invoice from the command against the
 * organisation's customers and items, and holds the draft while the user reviews it.
 */
@HiltViewModel
class VoiceInputViewModel @Inject constructor(
    val speechInput: SpeechRecognitionManager,
    private val masterDataCache: MasterDataCache,
) : ViewModel() {

    val mutableUiState = MutableStateFlow(VoiceInputState())
    val uiState: StateFlow<VoiceInputState> = mutableUiState.asStateFlow()

    /** Set by the activity from its launch Intent; line-items-only drafts have no customer. */
    var launchMode: VoiceInputLaunchMode = VoiceInputLaunchMode.CREATE_INVOICE

    init {
        viewModelScope.launch {
            speechInput.eventFlow.collect { event ->
                when (event) {
                    is SpeechState.Partial -> mutableUiState.update { it.copy(text = event.text) }
                    is SpeechState.Final -> mutableUiState.update { it.copy(text = event.text) }
                    is SpeechState.Error -> mutableUiState.update {
                        it.copy(isListening = false, reviewState = VoiceInputState2.Idle, speechError = event.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun startListening() {
        mutableUiState.update { it.copy(isListening = true, reviewState = VoiceInputState2.Listening, speechError = null) }
        speechInput.startListening()
    }

    fun stopListening() {
        speechInput.stopListening()
        mutableUiState.update { it.copy(isListening = false, reviewState = VoiceInputState2.Idle) }
    }

    /** Typing instead of speaking, or editing the command of a draft: the text stays. */
    fun editCommand() {
        if (uiState.value.isListening) speechInput.stopListening()
        mutableUiState.update { it.copy(isListening = false, reviewState = VoiceInputState2.KeyboardMode) }
    }

    fun onTextChange(text: String) {
        mutableUiState.update { it.copy(text = text) }
    }

    /** Drafts the invoice from [command]; a command with nothing after the request words is an error. */
    fun submitText(command: String) {
        val text = command.trim()
        if (text.isEmpty()) return
        if (uiState.value.isListening) speechInput.stopListening()
        mutableUiState.update {
            it.copy(text = text, isListening = false, reviewState = VoiceInputState2.FetchingDetails, speechError = null)
        }
        viewModelScope.launch {
            val lineItemsOnly = launchMode.isLineItemsOnly()
            val parsed = VoiceCommandParser.parse(text, withCustomer = !lineItemsOnly)
            val review = if (parsed.name == null && parsed.items.isEmpty()) {
                VoiceInputState2.Error(R.string.zf_voice_err_no_match)
            } else {
                val customers = if (lineItemsOnly) emptyList() else masterDataCache.getCustomers()
                VoiceInputState2.ReadyToProceed(VoiceCommandParser.match(parsed, customers, masterDataCache.getItems()))
            }
            mutableUiState.update { it.copy(reviewState = review) }
        }
    }

    /** Changes the draft under review; without one nothing changes. */
    fun updateDraft(transform: (MatchedInvoiceDraft) -> MatchedInvoiceDraft) {
        mutableUiState.update { state ->
            val review = state.reviewState as? VoiceInputState2.ReadyToProceed ?: return@update state
            state.copy(reviewState = VoiceInputState2.ReadyToProceed(transform(review.draft)))
        }
    }

    /** The draft to hand on, or null when none is under review. */
    fun confirmDraft(): MatchedInvoiceDraft? = (uiState.value.reviewState as? VoiceInputState2.ReadyToProceed)?.draft

    /** Only the answer goes out, no command text. */
    fun sendFeedback(isPositive: Boolean, suggestion: Boolean = false, codeFix: Boolean = false) {
        AppticsTrackingHelper.trackEventWithProperties(
            "voice_draft_feedback",
            "voice_input",
            hashMapOf("positive" to isPositive.toString(), "suggestion" to suggestion.toString(), "code_fix" to codeFix.toString()),
        )
    }

    override fun onCleared() {
        speechInput.stopListening()
    }
}
