/*
 * Re-invokes CustomDialogBox.BaseDialogBox with the captured value, enabled state, click callback
 * and trailing composable. The Composer comes from the caller, and the stored change flags get the
 * force bit so the dialog box recomposes.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BaseDialogBoxScopeUpdate implements Function2 {
    public final String value;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Composable slot taking (Composer, Integer), forwarded unchanged for BaseDialogBox to draw
     * after its own content.
     */
    public final Function2 trailingContent;
    public final int changed;

    public BaseDialogBoxScopeUpdate(String str, boolean z, Function0 function0, Function2 function2, int i) {
        this.value = str;
        this.enabled = z;
        this.onClick = function0;
        this.trailingContent = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // There is no defaults mask, so every parameter of BaseDialogBox is supplied explicitly
        // here.
        CustomDialogBox.BaseDialogBox(this.value, this.enabled, this.onClick, this.trailingContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
