package com.zoho.invoice.ui.voiceInput.data

/** The Retrofit service behind the voice input's master data; the app component builds it on the shared Retrofit. */
interface VoiceInputSource
