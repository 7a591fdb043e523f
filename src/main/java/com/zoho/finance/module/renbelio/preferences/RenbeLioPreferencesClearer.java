/*
 * Implements a cleanup task that wipes every stored preference through a new
 * RenbeLioPreferencesDataStore built on the given context. It calls the data store's suspend
 * function from Java, forwarding the continuation so the clear can suspend.
 */
package com.zoho.finance.module.renbelio.preferences;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import cleanup.ContextTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class RenbeLioPreferencesClearer implements ContextTask {

    @Override // cleanup.ContextTask
    @Nullable
    public final Object clear(@NotNull Context context, @NotNull Continuation<? super Unit> continuation) {
        RenbeLioPreferencesDataStore store = new RenbeLioPreferencesDataStore(context);
        Object objClearAllPreferences = store.clearAllPreferences(continuation);
        // The suspension marker is passed up so the caller resumes later; any other result means
        // the clear finished at once, reported as Unit.
        return objClearAllPreferences == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objClearAllPreferences : Unit.INSTANCE;
    }
}
