package com.zoho.invoice.ui.voiceInput.viewmodel

/**
 * The voice input screen: the command heard or typed so far, whether the microphone is live, the
 * review step, and the last speech error's message.
 */
data class VoiceInputState(
    val text: String = "",
    val isListening: Boolean = false,
    val reviewState: VoiceInputState2 = VoiceInputState2.Idle,
    val speechError: String? = null,
)
