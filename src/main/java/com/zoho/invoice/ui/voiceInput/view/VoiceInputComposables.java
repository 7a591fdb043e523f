/*
 * Holds one composable lambda, built once at class load from a ComposeContentLambda with argument
 * 1, that all callers share.
 */
package com.zoho.invoice.ui.voiceInput.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class VoiceInputComposables {

    @NotNull
    public static final ComposableLambda voiceInputLambda = ComposableLambdaKt.composableLambdaInstance(-906390326, false,
            new lambdas.ComposeContentLambda(1));
}
