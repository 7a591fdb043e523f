/*
 * Cleanup task that wipes every table of the custom-module Room database for the given context.
 */
package com.zoho.finance.module.custommodule.database;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import cleanup.ContextTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DatabaseClearer implements ContextTask {
    @Override // cleanup.ContextTask
    @Nullable
    public final Object clear(@NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
        // The work runs directly on the calling thread and Unit is returned without suspending, so
        // the continuation is never used.
        CustomModuleDatabase.Companion.getInstance(context).clearAllTables();
        return Unit.INSTANCE;
    }
}
