/*
 * Holds one composable lambda, created at class load from a VoiceInputScreenLambda built with
 * argument 1 and with its tracked flag false, and shared by all readers of this field.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.invoice.ui.voiceInput.screens.VoiceInputScreenLambda;

import org.jetbrains.annotations.NotNull;

public final class ContactPreferenceComposables {

    @NotNull
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1984663434, false, new VoiceInputScreenLambda(1));
}
