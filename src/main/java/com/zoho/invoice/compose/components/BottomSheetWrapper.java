/*
 * Re-runs one of two composables, chosen by variant, with a captured BoxScope, a content callback
 * and a change-flag word. On invoke it casts the first argument to the Composer and discards the
 * Integer. It then re-calls the chosen composable with the stored values, so it can redraw exactly
 * as the original call did.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.barcode.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetWrapper implements Function2 {
    /**
     * Selects the composable: 0 calls CustomBottomSheetKt.ShowBottomSheet, and any other value,
     * negative ones included, calls ConfirmDialog.ShowConfirmDialog.
     */
    public final int variant;
    public final BoxScope scope;
    public final Function0 content;
    public final int changed;

    public BottomSheetWrapper(BoxScope boxScope, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.scope = boxScope;
        this.content = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 sets the force bit, so the re-called composable runs instead of
                // skipping on unchanged inputs; updateChangedFlags then adjusts the stored word
                // for the new call.
                CustomBottomSheetKt.ShowBottomSheet(this.scope, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ConfirmDialog.ShowConfirmDialog(this.scope, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
