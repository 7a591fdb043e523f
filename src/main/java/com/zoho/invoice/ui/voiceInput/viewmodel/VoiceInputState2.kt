package com.zoho.invoice.ui.voiceInput.viewmodel

import androidx.annotation.StringRes
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft

/**
 * Represents the review step of voice input (what VoiceInputState.reviewState holds).
 */
sealed class VoiceInputState2 {

    /** Initial / default state – no voice input active. */
    data object Idle : VoiceInputState2()

    /** Microphone is live and listening for speech. */
    data object Listening : VoiceInputState2()

    /** Keyboard mode is active for manual text input. */
    data object KeyboardMode : VoiceInputState2()

    /** Details are being fetched. */
    data object FetchingDetails : VoiceInputState2()

    /**
     * A matched invoice draft is ready.
     *
     * @param draft The matched invoice draft.
     */
    data class ReadyToProceed(val draft: MatchedInvoiceDraft) : VoiceInputState2()

    /**
     * An error occurred; show a message to the user.
     *
     * @param messageRes String resource ID for the error message.
     */
    data class Error(@StringRes val messageRes: Int) : VoiceInputState2()
}
