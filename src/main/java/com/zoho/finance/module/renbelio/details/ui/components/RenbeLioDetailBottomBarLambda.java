/*
 * Supplies the content slot that draws yetToStartBottomBar from a visibility flag and three stored
 * callbacks, and skips the work when the composer reports no change.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailBottomBarLambda implements Function2 {

    public final boolean isVisible;
    public final Function0 onStartClick;
    public final Function0 onCompleteClick;
    public final Function0 onCancelClick;

    public RenbeLioDetailBottomBarLambda(
            boolean isVisible,
            Function0 onStartClick,
            Function0 onCompleteClick,
            Function0 onCancelClick) {
        this.isVisible = isVisible;
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
        this.onCancelClick = onCancelClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // Example: $changed = 2 has (2 & 3) == 2 with bit 1 clear, so the composer may jump to the
        // group end; any other value in the low two bits makes the body run.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -871269488,
                    $changed,
                    -1,
                    "com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailBottomBar.<anonymous> (RenbeLioDetailBottomBar.kt:44)");
        }

        // Passing 0 as the change bits gives the callee no hints, so it compares isVisible and the
        // callbacks itself. The three callbacks share one type, so their order must match.
        RenbeLioDetailBottomBarKt.yetToStartBottomBar(
                isVisible,
                onStartClick,
                onCompleteClick,
                onCancelClick,
                composer,
                0);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
