/*
 * Rerun wrapper for CustomDialogBox.DialogButton, which takes a RowScope receiver. It keeps the
 * scope, background colour, label, text colour, click callback and changed mask from one call. On
 * invoke it calls DialogButton again with the same scope and values, the Composer it receives, and
 * the mask with bit 0 set.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowScopeRecomposer implements Function2 {
    public final RowScope rowScope;
    public final long backgroundColor;
    public final String text;
    public final long textColor;
    public final Function0 onClick;
    public final int changed;

    /**
     * The two longs are the background colour and then the text colour; swapping them compiles but
     * swaps the colours.
     */
    public RowScopeRecomposer(RowScope rowScope, long j, String str, long j2, Function0 function0, int i) {
        this.rowScope = rowScope;
        this.backgroundColor = j;
        this.text = str;
        this.textColor = j2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomDialogBox.DialogButton(this.rowScope, this.backgroundColor, this.text, this.textColor, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
