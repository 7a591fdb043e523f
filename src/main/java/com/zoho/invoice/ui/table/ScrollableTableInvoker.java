/*
 * Restart lambda that calls TableKt.ScrollableTable again with the seven arguments and the flags
 * word captured at construction. This lets the table be recomposed with the same inputs.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qq.n;
import qq.o;

public final class ScrollableTableInvoker implements Function2 {
    public final float dimension;
    public final Function1 callback;
    public final ScrollState scrollState;
    public final int count;
    public final Function3 slot;
    public final n alignmentPredicate;
    public final o cellContent;
    /**
     * The flags word of the original call. It is replayed on every restart, and the flags given to
     * invoke are ignored.
     */
    public final int changed;

    /**
     * Parameter order matches ScrollableTable's, so each capture goes back into the slot it came
     * from.
     */
    public ScrollableTableInvoker(float dimension, Function1 callback, ScrollState scrollState, int count, Function3 slot, n alignmentPredicate, o cellContent, int changed) {
        this.dimension = dimension;
        this.callback = callback;
        this.scrollState = scrollState;
        this.count = count;
        this.slot = slot;
        this.alignmentPredicate = alignmentPredicate;
        this.cellContent = cellContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // | 1 sets the low flag bit before the flags are passed on. For example, changed 4 becomes
        // updateChangedFlags(5), and a value that already has bit 0 set, such as 5, is unchanged
        // by the OR.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TableKt.ScrollableTable(this.dimension, this.callback, this.scrollState, this.count, this.slot, this.alignmentPredicate, this.cellContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
