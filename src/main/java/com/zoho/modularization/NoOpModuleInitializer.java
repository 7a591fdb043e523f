/*
 * Provides a ContextTask whose suspending clear does nothing.
 */
package com.zoho.modularization;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import cleanup.ContextTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class NoOpModuleInitializer implements ContextTask {
    @Override
    @Nullable
    public final Object clear(@NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
        // Returning Unit instead of a suspension marker completes the call at once, so neither the
        // Context nor the continuation is ever used.
        return Unit.INSTANCE;
    }
}
