/*
 * Holds one ComposableLambda, built when the class is initialised and wrapping
 * SharedComposableLambda(1), so every user gets the same instance.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.invoice.launcher.SharedComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class TemplateScreenSingletons {
    @NotNull
    public static final ComposableLambda templateLambda;

    static {
        // false is the tracked argument of composableLambdaInstance, so this lambda is not tracked
        // for recomposition.
        templateLambda = ComposableLambdaKt.composableLambdaInstance(624414163, false, new SharedComposableLambda(1));
    }
}
