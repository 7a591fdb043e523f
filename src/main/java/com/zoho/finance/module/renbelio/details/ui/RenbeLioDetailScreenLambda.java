/*
 * Keeps the screen state, seven click callbacks and the change bits from one call, then replays
 * them in the same order when invoked.
 */
package com.zoho.finance.module.renbelio.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts RenbeLioDetailContent with the captured state and callbacks whenever its recompose
 * scope is invalidated.
 */
public final class RenbeLioDetailScreenLambda implements Function2 {

    public final RenbeLioDetailState state;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    public final Function0 onDownloadClick;
    public final Function0 onRefreshClick;
    /**
     * Unlike the bottom bar lambdas, which take six callbacks, this one also carries onBackClick.
     */
    public final Function0 onBackClick;
    /**
     * Change bits from the original call, reused on each restart because invoke ignores its second
     * argument.
     */
    public final int changedFlags;

    public RenbeLioDetailScreenLambda(
            RenbeLioDetailState renbeLioDetailState,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onEditClick,
            Function0 onDeleteClick,
            Function0 onDownloadClick,
            Function0 onRefreshClick,
            Function0 onBackClick,
            int changedFlags) {
        this.state = renbeLioDetailState;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onDownloadClick = onDownloadClick;
        this.onRefreshClick = onRefreshClick;
        this.onBackClick = onBackClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // Eight Function0 arguments sit in a row, so the order must match RenbeLioDetailContent
        // exactly. OR-ing 1 into the bits marks the call as forced, so the content does not skip
        // itself.
        RenbeLioDetailScreenKt.RenbeLioDetailContent(
                state,
                onStartClick,
                onCompleteClick,
                onEditClick,
                onDeleteClick,
                onDownloadClick,
                onRefreshClick,
                onBackClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
