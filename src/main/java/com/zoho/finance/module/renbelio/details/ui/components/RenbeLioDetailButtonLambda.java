/*
 * Keeps one call's arguments for renbeLioDetailBottomBar and replays them unchanged when invoked,
 * forcing the rerun rather than letting it skip.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mapping.JobCardDetailUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioDetailBottomBar with the captured job card, busy flag and six callbacks.
 */
public final class RenbeLioDetailButtonLambda implements Function2 {

    public final JobCardDetailUiModel jobCard;
    /**
     * This fills the bar's second parameter, the same slot that RenbeLioDetailContentLambda fills
     * from isUpdatingStatus, so the name here does not say which state supplied it.
     */
    public final boolean isLoading;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    public final Function0 onDownloadClick;
    public final Function0 onRefreshClick;
    /**
     * Bits from the original call; invoke ignores its second argument and reuses these on each
     * restart.
     */
    public final int changedFlags;

    public RenbeLioDetailButtonLambda(
            JobCardDetailUiModel jobCardDetailUiModel,
            boolean isLoading,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onEditClick,
            Function0 onDeleteClick,
            Function0 onDownloadClick,
            Function0 onRefreshClick,
            int changedFlags) {
        this.jobCard = jobCardDetailUiModel;
        this.isLoading = isLoading;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onDownloadClick = onDownloadClick;
        this.onRefreshClick = onRefreshClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // All six callbacks are Function0, so the compiler cannot catch a swap; keep this order in
        // step with the callee's parameters. OR-ing 1 marks the call as forced.
        RenbeLioDetailBottomBarKt.renbeLioDetailBottomBar(
                jobCard,
                isLoading,
                onStartClick,
                onCompleteClick,
                onEditClick,
                onDeleteClick,
                onDownloadClick,
                onRefreshClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
