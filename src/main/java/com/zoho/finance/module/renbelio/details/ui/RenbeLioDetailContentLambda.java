/*
 * Draws the detail screen's bottom bar slot from the screen state and six click callbacks, calling
 * renbeLioDetailBottomBar only when a job card is ready. The composer and change bits arrive as
 * the two untyped arguments of invoke. The two branches open replace groups with distinct keys, so
 * the composer can tell the empty case from the bar when the state flips.
 */
package com.zoho.finance.module.renbelio.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.mapping.JobCardDetailUiModel;

import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailContentLambda implements Function2 {

    public final RenbeLioDetailState state;
    /**
     * All six callbacks share the Function0 type, so their order must match the bar's parameters;
     * a swap would compile but wire the wrong buttons.
     */
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onEditClick;
    public final Function0 onDeleteClick;
    public final Function0 onDownloadClick;
    public final Function0 onRefreshClick;

    public RenbeLioDetailContentLambda(
            RenbeLioDetailState renbeLioDetailState,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onEditClick,
            Function0 onDeleteClick,
            Function0 onDownloadClick,
            Function0 onRefreshClick) {
        this.state = renbeLioDetailState;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onDownloadClick = onDownloadClick;
        this.onRefreshClick = onRefreshClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // Example: $changed = 2 gives (2 & 3) == 2 with bit 1 clear, so the composer may skip;
        // $changed = 0 or 3 makes the body run.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Trace calls fire only while a trace is active, and each start must stay paired with the
        // traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2108766997,
                    $changed,
                    -1,
                    "com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailContent.<anonymous> (RenbeLioDetailScreen.kt:273)");
        }

        RenbeLioDetailState state = this.state;
        JobCardDetailUiModel jobCard = state.getJobCard();
        boolean isLoading = state.isLoading();

        // The bottom bar is only shown once a job card is loaded
        if (jobCard == null || isLoading) jobCard = null;

        // A loading state also takes this empty branch even when a card exists, so the bar
        // disappears during a reload.
        if (jobCard == null) {
            $composer.startReplaceGroup(-208953433);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-208953432);
            // The second argument is isUpdatingStatus rather than isLoading, so a status change
            // keeps the bar in place. The trailing 0 gives no change hints and leaves comparisons
            // to the callee.
            RenbeLioDetailBottomBarKt.renbeLioDetailBottomBar(
                    jobCard,
                    state.isUpdatingStatus(),
                    this.onStartClick,
                    this.onCompleteClick,
                    this.onEditClick,
                    this.onDeleteClick,
                    this.onDownloadClick,
                    this.onRefreshClick,
                    $composer,
                    0);
            $composer.endReplaceGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
