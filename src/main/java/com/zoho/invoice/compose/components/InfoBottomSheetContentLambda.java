/*
 * Composable body that draws an info bottom sheet inside the given dialog. It runs only when
 * Compose cannot skip it. It remembers a dismiss callback built from the dialog and resolves the
 * save label, falling back when none was given. It then hands the title, sheet state, both texts
 * and the label to CustomDialogBox.InfoBottomSheetBody.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.material3.SheetState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoBottomSheetContentLambda implements Function2 {
    public final String title;
    public final BottomSheetDialog dialog;
    public final SheetState sheetState;
    public final String primaryText;
    public final String secondaryText;
    public final String saveLabel;

    public InfoBottomSheetContentLambda(String str, BottomSheetDialog bVar, SheetState t8Var, String str2, String str3, String str4) {
        this.title = str;
        this.dialog = bVar;
        this.sheetState = t8Var;
        this.primaryText = str2;
        this.secondaryText = str3;
        this.saveLabel = str4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two flag bits equal 2 (no inputs changed) and the force bit
        // is clear; when skipped, the else branch keeps the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace events are started and ended only while a trace is in progress, so normal runs
            // pay no tracing cost.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1201393659, intValue, -1, "com.zoho.invoice.compose.components.showInfoBottomSheet.<anonymous>.<anonymous>.<anonymous> (CustomDialogBox.kt:500)");
            }
            BottomSheetDialog dialog = this.dialog;
            boolean changedInstance = composer.changedInstance(dialog);
            Object rememberedValue = composer.rememberedValue();
            // The dismiss callback is rebuilt only on first composition (empty slot) or when a
            // different dialog instance arrives; otherwise the same remembered object is reused,
            // so InfoBottomSheetBody sees a stable callback.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new androidx.compose.foundation.lazy.n(dialog, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onDismiss = (Function0) rememberedValue;
            String saveLabel = this.saveLabel;
            if (saveLabel == null) {
                // Falls back to the localized "save" label
                saveLabel = androidx.browser.trusted.c_2.d(composer, -806887240, com.zoho.erp.manufacturing.R.string.save, composer, 0);
            } else {
                // This empty replace group gives the non-null branch a group of its own, as the
                // fallback branch has, so the group structure stays aligned whichever branch runs.
                composer.startReplaceGroup(-806887457);
                composer.endReplaceGroup();
            }
            // Passing 0 as the change flags gives InfoBottomSheetBody no knowledge of which
            // arguments changed, so it compares them itself.
            CustomDialogBox.InfoBottomSheetBody(this.title, onDismiss, this.sheetState, this.primaryText, this.secondaryText, saveLabel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
