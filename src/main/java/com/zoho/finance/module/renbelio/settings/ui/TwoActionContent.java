/*
 * Restart lambda for the logout dialog's button row: it captures the confirm and dismiss labels
 * and their two callbacks. On each invocation it passes them, in that order, to
 * LogoutDialogButtonRow with the saved change flags.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoActionContent implements Function2 {
    public final String confirmText;
    public final String dismissText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public TwoActionContent(String str, String str2, Function0 function0, Function0 function02, int i) {
        this.confirmText = str;
        this.dismissText = str2;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // As in Compose's restart lambdas, the low bit is OR-ed in before the flags are passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenbeLioSettingsScreenKt.LogoutDialogButtonRow(this.confirmText, this.dismissText, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
