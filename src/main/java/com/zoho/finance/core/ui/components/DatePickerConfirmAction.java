/*
 * Composable content for a date picker's confirm slot: when Compose cannot skip it, it draws a
 * text button whose click handler captures the date callback, the picker state and the dismiss
 * callback, and whose label comes from ConfirmButtonLabel with the stored context. The click
 * handler is cached in the composer's remembered slot, so recompositions reuse it until one of its
 * three inputs changes. Nothing is drawn at construction; Compose calls invoke with the current
 * composer and a changed-flags integer.
 */
package com.zoho.finance.core.ui.components;

import android.content.Context;

import androidx.compose.foundation.text.l1_2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DatePickerConfirmAction implements Function2 {
    public final Context context;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final DatePickerState datePickerState;

    public DatePickerConfirmAction(Function1 function1, DatePickerState datePickerState, Function0 function0, Context context) {
        this.onDateSelected = function1;
        this.datePickerState = datePickerState;
        this.onDismiss = function0;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // (intValue & 3) == 2 means no input changed, so the composer may skip the body; the
        // lowest bit is passed on as the force flag, which makes it run anyway.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-874616417, intValue, -1, "com.zoho.finance.core.ui.components.DatePickerModal.<anonymous> (CustomDatePickerDialog.kt:185)");
            }
            Function1 onDateSelected = this.onDateSelected;
            DatePickerState datePickerState = this.datePickerState;
            // A plain | rather than || so changed() is called for all three values; each call
            // reads and records a composer slot, and skipping one would shift the comparisons made
            // on later runs.
            boolean changed = composer.changed(onDateSelected) | composer.changed(datePickerState) | composer.changed(this.onDismiss);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot means this is the first composition and no click handler has been
            // cached yet.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new l1_2(onDateSelected, datePickerState, 1, this.onDismiss);
                composer.updateRememberedValue(rememberedValue);
            }
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1157995650, true, new ConfirmButtonLabel(this.context, 0), composer, 54), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path the button from the previous composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
