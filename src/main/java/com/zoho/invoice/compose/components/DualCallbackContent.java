/*
 * Re-invokes InputFieldComponents.DualCallbackField with the captured enabled flag, placeholder
 * and two click callbacks. The change flags get the force bit so the field recomposes with exactly
 * the original arguments.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualCallbackContent implements Function2 {
    public final boolean enabled;
    public final String placeHolder;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changed;

    public DualCallbackContent(boolean z, String str, Function0 function0, Function0 function02, int i) {
        this.enabled = z;
        this.placeHolder = str;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // There is no defaults mask here; the callbacks reach DualCallbackField in
        // primary-then-secondary order, and swapping them would swap the actions.
        InputFieldComponents.DualCallbackField(this.enabled, this.placeHolder, this.onPrimaryClick, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
