/*
 * Holds the arguments of one DatePickerModal call and repeats that call when invoked with a
 * composer, so Compose can run the modal again by itself. The integer passed to invoke is read and
 * ignored, and the stored changed flags are used instead.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingDatePickerLambda implements Function2 {
    public final int changed;
    public final Function1 onDateSelected;
    public final Function0 onDismiss;
    public final Long initialDateMillis;

    public ForwardingDatePickerLambda(Function1 function1, Function0 function0, Long l, int i) {
        this.onDateSelected = function1;
        this.onDismiss = function0;
        this.initialDateMillis = l;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the lowest flag bit, which Compose treats as a forced run so the modal
        // does not skip itself; the result goes through updateChangedFlags before being passed on.
        CustomDatePickerDialogKt.DatePickerModal(this.onDateSelected, this.onDismiss, this.initialDateMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
