package com.zoho.invoice.ui.voiceInput.screens

/** One command the user spoke or typed, as the review sheet repeats it. */
data class PlayCommand(val text: String)
