/*
 * Holds one renbeLioOutlineActionButton call so that Compose can run it again. invoke casts the
 * first argument to Composer and forwards the stored fields together with the defaults mask and
 * the changed flags with bit 0 set.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioOutlineActionButton with the captured title, click action and modifier.
 */
public final class TitledActionLambda implements Function2 {

    public final String title;
    public final int defaultsMask;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public TitledActionLambda(int defaultsMask, int changedFlags, Modifier modifier, String title, Function0 onClick) {
        this.title = title;
        this.defaultsMask = defaultsMask;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        int defaults = this.defaultsMask;
        // Here the defaults mask comes before the changed flags, both in this call and in the
        // constructor, so the two ints must not be swapped.
        RenbeLioUIComponentsKt.renbeLioOutlineActionButton(this.title, this.onClick, this.modifier, (Composer) obj, defaults, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
