package com.zoho.invoice.ui.voiceInput.viewmodel

import androidx.annotation.StringRes
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft

/**
 * Represents the UI state for voice input.
 */
sealed class VoiceInputState {

    /** Initial / default state – no voice input active. */
    data object Idle : VoiceInputState()

    /** Microphone is live and listening for speech. */
    data object Listening : VoiceInputState()

    /** Keyboard mode is active for manual text input. */
    data object KeyboardMode : VoiceInputState()

    /** Details are being fetched. */
    data object FetchingDetails : VoiceInputState()

    /**
     * A matched invoice draft is ready.
     *
     * @param draft The matched invoice draft.
     */
    data class ReadyToProceed(val draft: MatchedInvoiceDraft) : VoiceInputState()

    /**
     * An error occurred; show a message to the user.
     *
     * @param messageRes String resource ID for the error message.
     */
    data class Error(@StringRes val messageRes: Int) : VoiceInputState()
}
