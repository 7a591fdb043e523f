/*
 * Adapts a ComposableLambda to a Function2 that Compose calls with a Composer and change flags,
 * running the wrapped content only when the composer does not skip it.
 */
package com.zoho.invoice.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAdapter implements Function2 {
    public final Function2<Composer, Integer, Unit> content;

    public ComposeLambdaAdapter(ComposableLambda composableLambda) {
        this.content = (Function2<Composer, Integer, Unit>) (Function2) composableLambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        // When the low two bits equal 2, the composer may skip. For example, changed = 2 gives
        // shouldExecute(false, 0) and a skip to the group end, while changed = 0 gives
        // shouldExecute(true, 0).
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1219407962, changed, -1, "com.zoho.invoice.util.WhatsAppUtils.renderComposableToBitmapSafe.<anonymous>.<anonymous>.<anonymous> (WhatsAppUtils.kt:413)");
            }
            if (androidx.appcompat.graphics.drawable.a_2.e(composer, 0, this.content)) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
