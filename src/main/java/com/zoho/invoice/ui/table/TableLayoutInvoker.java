/*
 * Restart lambda that calls TableKt.DataRow again with the ten arguments and the flags word
 * captured at construction. It replays the original changed value with its low bit set and ignores
 * the flags given to invoke.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qq.n;
import qq.o;

public final class TableLayoutInvoker implements Function2 {
    public final int firstIndex;
    public final int secondIndex;
    public final Function1 callback;
    public final float dimension;
    public final ScrollState scrollState;
    /**
     * Both this and secondCellContent are of type o, and DataRow receives them in different
     * positions, so they are not interchangeable.
     */
    public final o cellContent;
    public final boolean flag;
    public final List rowData;
    public final n alignmentPredicate;
    public final o secondCellContent;
    public final int changed;

    /**
     * Constructor order mirrors DataRow's. Swapping cellContent and secondCellContent would still
     * compile but hand each to the other's parameter.
     */
    public TableLayoutInvoker(int firstIndex, int secondIndex, Function1 callback, float dimension, ScrollState scrollState, o cellContent, boolean flag, List rowData, n alignmentPredicate, o secondCellContent, int changed) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.callback = callback;
        this.dimension = dimension;
        this.scrollState = scrollState;
        this.cellContent = cellContent;
        this.flag = flag;
        this.rowData = rowData;
        this.alignmentPredicate = alignmentPredicate;
        this.secondCellContent = secondCellContent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // For example, changed 2 becomes updateChangedFlags(3), while a captured value of 3 is
        // left unchanged by the OR.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TableKt.DataRow(this.firstIndex, this.secondIndex, this.callback, this.dimension, this.scrollState, this.cellContent, this.flag, this.rowData, this.alignmentPredicate, this.secondCellContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
