/*
 * Cleanup task that wipes every table of the shared e-invoice Room database reached through the
 * given context, then reports completion.
 */
package com.zoho.finance.einvoice.database;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import cleanup.ContextTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ClearAllTablesTask implements ContextTask {
    public ClearAllTablesTask() {
    }

    @Override // cleanup.ContextTask
    @Nullable
    public final Object clear(@NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
        EInvoiceDatabase.Companion.getInstance(context).clearAllTables();
        return Unit.INSTANCE;
    }
}
