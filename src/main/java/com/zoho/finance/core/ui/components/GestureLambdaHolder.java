/*
 * Holds one shared ComposableLambda, created once when the class loads, with a fixed key and
 * tracking off, wrapping a lambda from the gestures package.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class GestureLambdaHolder {
    @NotNull
    public static final ComposableLambda gestureLambda = ComposableLambdaKt.composableLambdaInstance(841126733, false,
            new androidx.compose.foundation.gestures.m(6));
}
