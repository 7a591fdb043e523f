/*
 * Stores the arguments of one CustomDialogBox.LabeledActionButtons call and replays it when given
 * a Composer. The title and subtitle each travel with their own click handler, together with the
 * modifier and a SingleButtonDialogStyle. The change mask is re-sent with bit 0 set.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionInvoker implements Function2 {

    // Captured outer parameters are final

    public final SingleButtonDialogStyle style;

    public final String subtitle;

    public final String title;

    public final Modifier modifier;

    /**
     * This is the original change mask. invoke sends changedFlags | 1 through updateChangedFlags,
     * so 4 becomes 5.
     */
    public final int changedFlags;

    public final Function0 onSubtitleClick;

    public final Function0 onTitleClick;

    /**
     * Each label is followed by its own handler in the argument list. Swapping onTitleClick and
     * onSubtitleClick would still compile but would wire each click to the other label.
     */
    public LabeledActionInvoker(Modifier modifier, String title, Function0 onTitleClick, String subtitle, Function0 onSubtitleClick, SingleButtonDialogStyle style, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.onTitleClick = onTitleClick;
        this.subtitle = subtitle;
        this.onSubtitleClick = onSubtitleClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        CustomDialogBox.LabeledActionButtons(modifier, title, onTitleClick, subtitle, onSubtitleClick, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
