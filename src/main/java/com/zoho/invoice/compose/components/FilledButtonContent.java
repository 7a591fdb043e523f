package com.zoho.invoice.compose.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FilledButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier pModifier;
    public final Shape shape;
    public final ButtonElevation elevation;
    public final long containerColor;
    public final PaddingValues contentPadding;
    public final Function3 content;
    public final int changed;

    public FilledButtonContent(Function0 function0, Modifier modifier, Shape shape, ButtonElevation buttonElevation, long j, PaddingValues paddingValues, Function3 function3, int i) {
        this.onClick = function0;
        this.pModifier = modifier;
        this.shape = shape;
        this.elevation = buttonElevation;
        this.containerColor = j;
        this.contentPadding = paddingValues;
        this.content = function3;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ActionButton.FilledButton(this.onClick, this.pModifier, this.shape, this.elevation, this.containerColor, this.contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
