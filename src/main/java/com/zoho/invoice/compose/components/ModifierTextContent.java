package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextContent implements Function2 {
    public final String status;
    public final long checked;
    public final Modifier pModifier;
    public final long track;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public ModifierTextContent(int i, int i10, long j, long j10, Modifier modifier, String str, boolean z) {
        this.status = str;
        this.checked = j;
        this.pModifier = modifier;
        this.track = j10;
        this.highlighted = z;
        this.changed = i;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppTextComponents.ModifierText(this.pModifier, this.status, this.checked, this.track, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
