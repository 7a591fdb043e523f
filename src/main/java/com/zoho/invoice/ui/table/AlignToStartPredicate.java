/*
 * Composable predicate that returns Boolean true only when its second argument is 0. The check
 * runs inside a replace group and emits trace events when tracing is on.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import qq.n;

public final class AlignToStartPredicate implements n {
    @Override // qq.n
    public final Object invoke(Object first, Object second, Object composerObj, Object changedObj) {
        ((Integer) first).intValue();
        // Only this argument decides the result: 0 gives true, while 1 or 3 give false. The first
        // argument is unboxed but ignored, so a non-Integer there still throws.
        int index = ((Integer) second).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // The same key opens the group and the trace event. endReplaceGroup must close this group
        // on every path before returning.
        composer.startReplaceGroup(624155367);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(624155367, changed, -1, "com.zoho.invoice.ui.table.TableUtil.shouldAlignToStart.<anonymous> (TableUtil.kt:207)");
        }
        boolean alignToStart = index == 0;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return Boolean.valueOf(alignToStart);
    }
}
