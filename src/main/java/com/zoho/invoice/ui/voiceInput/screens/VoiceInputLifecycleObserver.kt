package com.zoho.invoice.ui.voiceInput.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel

/**
 * Watches the voice input screen's lifecycle while it is shown: when the screen leaves the
 * foreground the recogniser stops, so no command is heard in the background.
 */
class VoiceInputLifecycleObserver(
    private val viewModel: VoiceInputViewModel,
    private val targetedField: MutableState<Any?>,
    private val context: Context
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        viewModel.stopListening()
    }
}
