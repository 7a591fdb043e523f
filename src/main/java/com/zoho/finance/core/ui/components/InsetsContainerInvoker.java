/*
 * Stores the arguments of one ContainerComponentsKt.InsetsContainer call so the call can be
 * replayed with a Composer. The label, enabled and selected states, click handler, content colour,
 * window insets and content slot are forwarded unchanged. The single change mask gains bit 0 on
 * every replay.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InsetsContainerInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean enabled;

    public final boolean selected;

    public final long contentColor;

    public final String label;

    /**
     * This is the original change mask. It is sent as changedFlags | 1 after updateChangedFlags,
     * for example 0 becomes 1.
     */
    public final int changedFlags;

    public final Modifier modifier;

    public final Function0 onClick;

    public final WindowInsets windowInsets;

    /**
     * The composable slot is passed through as the same object, so replays use the content lambda
     * captured at construction time.
     */
    public final Function2 content;

    /**
     * The parameter order mirrors the InsetsContainer call, with onClick between enabled and
     * selected. Keep that order when adding parameters.
     */
    public InsetsContainerInvoker(Modifier modifier, String label, boolean enabled, Function0 onClick, boolean selected, long contentColor, WindowInsets windowInsets, Function2 content, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.contentColor = contentColor;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second invoke argument is ignored.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        ContainerComponentsKt.InsetsContainer(modifier, label, enabled, onClick, selected, contentColor, windowInsets, content,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
