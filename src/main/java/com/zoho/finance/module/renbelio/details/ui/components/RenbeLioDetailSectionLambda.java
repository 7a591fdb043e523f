/*
 * Keeps the arguments of one RenbeLioDetailSection call and hands them back on each invoke with
 * the force bit set, so the section reruns even when none of its inputs has changed.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.mapping.JobCardDetailUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts RenbeLioDetailSection with the captured job card, visibility and loading flags, three
 * callbacks and modifier.
 */
public final class RenbeLioDetailSectionLambda implements Function2 {

    /**
     * The fields are final, so a restart always sees the values from the call that created it,
     * never newer ones.
     */
    public final JobCardDetailUiModel jobCard;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    /**
     * The three callbacks share the Function0 type, so reordering them here or at the call would
     * wire the wrong actions with no compile error.
     */
    public final Function0 onCancelClick;
    public final Modifier modifier;
    /**
     * Bits from the original call; invoke ignores its second argument and reuses these.
     */
    public final int changedFlags;

    public RenbeLioDetailSectionLambda(
            JobCardDetailUiModel jobCardDetailUiModel,
            boolean isVisible,
            boolean isLoading,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onCancelClick,
            Modifier modifier,
            int changedFlags) {
        this.jobCard = jobCardDetailUiModel;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onCancelClick = onCancelClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // isVisible and isLoading are adjacent booleans, so their order must stay matched to
        // RenbeLioDetailSection.
        RenbeLioDetailSections.RenbeLioDetailSection(
                jobCard,
                isVisible,
                isLoading,
                onStartClick,
                onCompleteClick,
                onCancelClick,
                modifier,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
