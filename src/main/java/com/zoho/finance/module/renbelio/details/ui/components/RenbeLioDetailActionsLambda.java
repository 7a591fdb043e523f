/*
 * Replays activeStatusBottomBar with the job card, two flags and five callbacks stored from an
 * earlier call, so the runtime can redraw that bar by itself when its scope is invalidated.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.mapping.JobCardDetailUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailActionsLambda implements Function2 {

    public final JobCardDetailUiModel jobCard;
    /**
     * canStart and canComplete are adjacent booleans and the five callbacks share one type, so
     * argument order must match the callee; otherwise the wrong buttons get wired with no compile
     * error.
     */
    public final boolean canStart;
    public final boolean canComplete;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    public final Function0 onDownloadClick;
    /**
     * Bits recorded at the original call; invoke ignores its own second argument and uses these
     * instead.
     */
    public final int changedFlags;

    public RenbeLioDetailActionsLambda(
            JobCardDetailUiModel jobCardDetailUiModel,
            boolean canStart,
            boolean canComplete,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onEditClick,
            Function0 onDeleteClick,
            Function0 onDownloadClick,
            int changedFlags) {
        this.jobCard = jobCardDetailUiModel;
        this.canStart = canStart;
        this.canComplete = canComplete;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onDownloadClick = onDownloadClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // Setting bit 1 before updateChangedFlags forces the call, so the bar runs even if its
        // inputs look unchanged.
        RenbeLioDetailBottomBarKt.activeStatusBottomBar(
                jobCard,
                canStart,
                canComplete,
                onStartClick,
                onCompleteClick,
                onEditClick,
                onDeleteClick,
                onDownloadClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
