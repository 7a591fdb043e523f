/*
 * A singleton composable body that draws nothing. When it runs, it only opens and closes a trace
 * event; when the changed bits allow skipping, it calls skipToGroupEnd instead.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowListScreenContent implements Function2 {
    public static final ShowListScreenContent INSTANCE = new ShowListScreenContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 without the force bit let the composer skip. For example, 2 skips,
        // while 3 runs the empty body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(553519708, intValue, -1, "com.zoho.finance.core.ui.components.basescreen.ShowListScreen.<anonymous> (BaseListScreen.kt:65)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
