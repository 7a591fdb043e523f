/*
 * Holds every argument of one ActionButton.Content call so that the call can be replayed. Compose
 * calls invoke with a Composer and an int, and invoke calls ActionButton.Content again with the
 * stored values, so this Function2 can redraw that part of the UI on demand.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final Shape shape;
    public final boolean visible;
    public final PaddingValues contentPadding;
    public final Function0 onClick;
    /**
     * Change bits from the first call; invoke ORs in 1 and passes the result through
     * updateChangedFlags before handing it to Content.
     */
    public final int changedFlags;
    /**
     * Passed to Content unchanged as its last argument.
     */
    public final int defaultFlags;

    public ComposeDialogContent(Modifier modifier, String text, boolean z, long j, Shape shape, boolean z2, PaddingValues paddingValues, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = z;
        this.color = j;
        this.shape = shape;
        this.visible = z2;
        this.contentPadding = paddingValues;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj2).intValue();
        // ORing 1 sets the lowest change bit, which Compose reads as a forced run, so Content is
        // executed rather than skipped; for example, stored flags 6 become 7.
        ActionButton.Content(this.modifier, this.text, this.enabled, this.color, this.shape, this.visible, this.contentPadding, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
