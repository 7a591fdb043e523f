/*
 * Composable lambda that renders one table cell. It passes its captured row data and two indices
 * to cellContent unless Compose reports that it may skip.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import qq.o;

/**
 * All four captures are fixed at construction, so every run or recomposition uses the same row and
 * indices.
 */
public final class RowCellInvoker implements Function2 {
    public final o cellContent;
    public final List rowData;
    public final int firstIndex;
    public final int secondIndex;

    public RowCellInvoker(o cellContent, List rowData, int firstIndex, int secondIndex) {
        this.cellContent = cellContent;
        this.rowData = rowData;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        // Compose skip check. Low bits equal to 2 mean no argument changed, so changed 2 runs the
        // body only when the composer is not skipping, while 0, 1 or 3 always run it. changed & 1
        // is passed as the force bit.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-825328810, changed, -1, "com.zoho.invoice.ui.table.DataRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Table.kt:335)");
            }
            // The indices are boxed to fit the generic invoke. The trailing 0 is the flags word
            // for cellContent, so it gets no hints that its arguments are unchanged.
            this.cellContent.invoke(this.rowData, Integer.valueOf(this.firstIndex), Integer.valueOf(this.secondIndex), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Even when skipped, the group must be closed so the composer's slot table stays
            // aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
