/*
 * Re-calls CustomBottomSheetKt.BottomSheetBox inside the captured BoxScope with the stored content
 * callback. The stored change flags get the force bit so the box is drawn again.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetBoxContent implements Function2 {
    public final BoxScope scope;
    public final Function0 content;
    public final int changed;

    public BottomSheetBoxContent(BoxScope boxScope, Function0 function0, int i) {
        this.scope = boxScope;
        this.content = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the Composer comes from the caller; scope, content and flags all come from
        // construction.
        CustomBottomSheetKt.BottomSheetBox(this.scope, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
