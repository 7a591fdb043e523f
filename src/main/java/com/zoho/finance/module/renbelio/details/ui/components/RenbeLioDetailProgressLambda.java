package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mapping.JobCardWorkerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts RenbeLioWorkerListItem for one worker with the elapsed time captured when the scope
 * was recorded, so a restart alone does not advance the time.
 */
public final class RenbeLioDetailProgressLambda implements Function2 {

    public final JobCardWorkerUiModel item;
    public final long elapsedMillis;
    public final int changedFlags;

    public RenbeLioDetailProgressLambda(
            JobCardWorkerUiModel item,
            long elapsedMillis,
            int changedFlags) {
        this.item = item;
        this.elapsedMillis = elapsedMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;

        int updatedChanged =
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        RenbeLioDetailComponents.RenbeLioWorkerListItem(
                item,
                elapsedMillis,
                $composer,
                updatedChanged);

        return Unit.INSTANCE;
    }
}
