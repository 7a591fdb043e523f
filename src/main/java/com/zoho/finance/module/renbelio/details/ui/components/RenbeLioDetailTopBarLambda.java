/*
 * Replays yetToStartBottomBar with a visibility flag, three callbacks and stored change bits when
 * invoked, forcing the rerun. It draws the same bar as RenbeLioDetailBottomBarLambda, but as a
 * restart rather than a content slot.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailTopBarLambda implements Function2 {

    public final boolean isVisible;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onCancelClick;
    public final int changedFlags;

    public RenbeLioDetailTopBarLambda(
            boolean isVisible,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onCancelClick,
            int changedFlags) {
        this.isVisible = isVisible;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onCancelClick = onCancelClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        // The content slot passes 0, but this passes the original bits with bit 1 set, so the
        // callee reruns instead of skipping.
        RenbeLioDetailBottomBarKt.yetToStartBottomBar(
                isVisible,
                onStartClick,
                onCompleteClick,
                onCancelClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

        return Unit.INSTANCE;
    }
}
