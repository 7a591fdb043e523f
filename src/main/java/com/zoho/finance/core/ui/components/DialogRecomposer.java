/*
 * Rerun wrapper for CustomDialogBox.BaseAlertDialogBox. It holds every argument of one call
 * (modifier, background colour, title, message, content slot, dismiss and click callbacks, button
 * texts and button style) plus two changed masks and a default mask. On invoke it calls the dialog
 * again with them and the Composer it receives.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRecomposer implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final String title;
    public final String message;
    public final Function2 content;
    public final Function0 onDismiss;
    public final String positiveText;
    public final String negativeText;
    public final Function0 onPositiveClick;
    public final Function0 onNegativeClick;
    public final AlertDialogButtonStyle buttonStyle;
    public final int changed;
    /**
     * A second changed mask that is kept apart from the first; on a rerun it does not get bit 0
     * added.
     */
    public final int changed1;
    /**
     * Passed through unchanged on every rerun, unlike the two changed masks.
     */
    public final int defaultMask;

    public DialogRecomposer(Modifier modifier, long j, String str, String str2, Function2 function2, Function0 function0, String str3, String str4, Function0 function02, Function0 function03, AlertDialogButtonStyle alertDialogButtonStyle, int i, int i2, int i3) {
        this.modifier = modifier;
        this.backgroundColor = j;
        this.title = str;
        this.message = str2;
        this.content = function2;
        this.onDismiss = function0;
        this.positiveText = str3;
        this.negativeText = str4;
        this.onPositiveClick = function02;
        this.onNegativeClick = function03;
        this.buttonStyle = alertDialogButtonStyle;
        this.changed = i;
        this.changed1 = i2;
        this.defaultMask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set; the second goes through updateChangedFlags exactly
        // as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        CustomDialogBox.BaseAlertDialogBox(this.modifier, this.backgroundColor, this.title, this.message, this.content, this.onDismiss, this.positiveText, this.negativeText, this.onPositiveClick, this.onNegativeClick, this.buttonStyle, composer, updateChangedFlags, updateChangedFlags2, this.defaultMask);
        return Unit.INSTANCE;
    }
}
