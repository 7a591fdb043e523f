/*
 * Composable lambda with two untyped captures and an int, whose body is chosen by kind. One branch
 * is a skippable call into an o instance with row data. The other branch calls
 * ZenmeRaSettingsScreen with flags rebuilt from number.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import qq.o;

/**
 * kind 0 invokes first as o with second as a List. Any other kind shows
 * ZenmeRaSettingsScreen. first and second are cast per kind, so a mismatched kind throws
 * ClassCastException.
 */
public final class RowComposableInvoker implements Function2 {
    /**
     * Only 0 has its own case; every other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * In case 0 this is the second argument to the o call. In the default branch it is the changed
     * flags word.
     */
    public final int number;

    public RowComposableInvoker(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Low bits of changed equal to 2 mean the inputs are unchanged, so the body runs
                // only if the composer is not skipping. For example, changed 0 or 3 always runs
                // the body.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1722861614, changed, -1, "com.zoho.invoice.ui.table.DataRow.<anonymous>.<anonymous>.<anonymous> (Table.kt:314)");
                    }
                    ((o) this.first).invoke((List) this.second, this.number, 0, composer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // This break and the one after the if/else both exit the switch, so case 0
                    // always returns Unit whether or not it skipped.
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The changedObj passed in is ignored. number | 1 sets the low flag bit before
                // updateChangedFlags, so number 0 is sent as updateChangedFlags(1) and number 4 as
                // updateChangedFlags(5).
                com.zoho.modules.settings.preference.vendorPortal.ui.ZenmeRaScreens.ZenmeRaSettingsScreen((VendorPortalViewModel) this.first, (Function0) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                break;
        }
        return unit;
    }
}
