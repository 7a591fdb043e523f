/*
 * Stores the arguments of one ContainerComponentsKt.AlignedBox call so the call can be replayed
 * later. When invoke receives a Composer, it calls AlignedBox again with the same text, alignment,
 * colours and click handler. The stored change mask is re-sent with bit 0 set, and the second
 * invoke argument is ignored.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlignedBoxInvoker implements Function2 {

    // Captured outer parameters are final

    public final long textColor;

    public final long backgroundColor;

    public final String text;

    /**
     * This is the change mask from the first call. On each replay, invoke ORs in 1 and passes the
     * result through RecomposeScopeImplKt.updateChangedFlags; for example, a stored 6 is sent as
     * 7.
     */
    public final int changedFlags;

    public final Alignment alignment;

    public final Function0 onClick;

    /**
     * The parameter order follows the AlignedBox call in invoke, not the field order, so a new
     * argument must be added in the same position in both places.
     */
    public AlignedBoxInvoker(String text, Alignment alignment, long textColor, long backgroundColor, Function0 onClick, int changedFlags) {
        this.text = text;
        this.alignment = alignment;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer; any other object throws ClassCastException before
        // AlignedBox is reached.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        ContainerComponentsKt.AlignedBox(text, alignment, textColor, backgroundColor, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
