/*
 * Stores the arguments of one CustomFabKt.CustomFab call so the floating action button can be
 * replayed against a Composer. invoke forwards the modifier, text, shape, enabled state,
 * elevation, container value, colour and click handler in capture order. It adds bit 0 to the
 * single change mask and ignores its second argument.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabInvoker implements Function2 {

    // Captured outer parameters are final

    public final boolean enabled;

    /**
     * This int is forwarded unchanged between the elevation and the container colour, so it must
     * stay in that slot.
     */
    public final int containerFlags;

    /**
     * This is the change mask of the original call. It is re-sent as changedFlags | 1 through
     * updateChangedFlags, for example 2 becomes 3, and so marks the replay as forced.
     */
    public final int changedFlags;

    public final long containerColor;

    public final String text;

    public final Modifier modifier;

    public final Function0 onClick;

    public final Shape shape;

    public final FloatingActionButtonElevation elevation;

    /**
     * The constructor order follows the CustomFab call in invoke. containerFlags and
     * containerColor sit next to each other and have different types, int and long, which helps
     * catch accidental swaps.
     */
    public FabInvoker(Modifier modifier, String text, Shape shape, boolean enabled, FloatingActionButtonElevation elevation, int containerFlags, long containerColor, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.shape = shape;
        this.enabled = enabled;
        this.elevation = elevation;
        this.containerFlags = containerFlags;
        this.containerColor = containerColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casting the first argument fails with ClassCastException when it is not a Composer.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        CustomFabKt.CustomFab(modifier, text, shape, enabled, elevation, containerFlags, containerColor,
                onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
