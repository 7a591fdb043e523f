/*
 * Supplies a content slot for the bottom bar. When the composer does not skip it, it draws
 * renbeLioPrintPdfButtons with the two stored callbacks, inside trace calls that fire only while
 * tracing is active.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailBottomBarExtraLambda implements Function2 {

    public final Function0 onStartClick;
    public final Function0 onCompleteClick;

    public RenbeLioDetailBottomBarExtraLambda(
            Function0 onStartClick,
            Function0 onCompleteClick) {
        this.onStartClick = onStartClick;
        this.onCompleteClick = onCompleteClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int $changed = ((Number) arg2).intValue();

        // The body runs unless the low two bits equal 2 and bit 1 is clear. For example, 2 may
        // skip while 0 must run.
        if (!composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Trace start and end stay paired, so an early return after this point would leave a trace
        // open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1380002649,
                    $changed,
                    -1,
                    "com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailBottomBar.<anonymous> (RenbeLioDetailBottomBar.kt:70)");
        }

        // The first argument is always null here (the default bit 1 gives the default modifier). The
        // callbacks fill the next two positions, and 0 means no change hints.
        RenbeLioDetailBottomBarKt.renbeLioPrintPdfButtons(
                null,
                this.onStartClick,
                this.onCompleteClick,
                composer,
                0, 1);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }
}
