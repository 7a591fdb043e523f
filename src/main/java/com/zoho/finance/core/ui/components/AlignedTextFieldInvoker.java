/*
 * Stores every argument of one ComponentsKt.AlignedTextField call so the call can be replayed
 * against a given Composer. invoke forwards the modifier, size value, label, enabled state,
 * horizontal alignment, leading and trailing slots and click handler in their original order. The
 * change mask gets bit 0 set, the defaults mask is passed back untouched, and the second invoke
 * argument is unused.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlignedTextFieldInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean enabled;

    public final String label;

    public final Modifier modifier;

    public final long sizeValue;

    /**
     * This is the change mask of the original call. Setting bit 0 on replay marks the run as
     * forced, which is the bit that shouldExecute checks through changed & 1 in
     * CustomButtonContent.
     */
    public final int changedFlags;

    /**
     * Unlike changedFlags, this mask is passed on exactly as stored, with no OR and no
     * updateChangedFlags step.
     */
    public final int defaultsFlags;

    public final Function2 leadingContent;

    public final Alignment.Horizontal horizontalAlignment;

    public final Function2 trailingContent;

    public final Function0 onClick;

    /**
     * The argument order mirrors the AlignedTextField call; changedFlags and defaultsFlags come
     * last because they follow the Composer in that call.
     */
    public AlignedTextFieldInvoker(Modifier modifier, long sizeValue, String label, boolean enabled, Alignment.Horizontal horizontalAlignment, Function2 leadingContent, Function2 trailingContent, Function0 onClick, int changedFlags, int defaultsFlags) {
        this.modifier = modifier;
        this.sizeValue = sizeValue;
        this.label = label;
        this.enabled = enabled;
        this.horizontalAlignment = horizontalAlignment;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Composer first argument throws ClassCastException, and nothing is drawn.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        ComponentsKt.AlignedTextField(modifier, sizeValue, label, enabled, horizontalAlignment, leadingContent, trailingContent, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultsFlags);
        return Unit.INSTANCE;
    }
}
