/*
 * Draws a button label by calling AppButton.ButtonLabel with the captured text, colour and font
 * size. The work happens only when the composer decides the group must run; otherwise the composer
 * skips to the end of the group. Trace events are recorded only while a trace is in progress.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomButtonContent implements Function2 {

    // Captured outer parameters are final

    public final long color;

    public final String text;

    public final TextUnit fontSize;

    public CustomButtonContent(String text, long color, TextUnit fontSize) {
        this.text = text;
        this.color = color;
        this.fontSize = fontSize;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The second argument is the boxed change mask; anything other than an Integer throws
        // ClassCastException.
        int changed = (Integer) p2;
        // If the low two bits of changed equal exactly 2 and bit 0 is clear, the composer may skip
        // this group. For example, changed = 2 can skip, while changed = 1 or 3 must run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1403901202, changed, -1, "com.zoho.finance.core.ui.components.CustomButton.<anonymous> (CustomButton.kt:38)");
            }
            // The call passes null in two argument positions and a zero change mask, so
            // ButtonLabel gets no change information from this caller.
            AppButton.ButtonLabel(text, color, null, fontSize, null, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the label produced by the last run instead of calling ButtonLabel
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
