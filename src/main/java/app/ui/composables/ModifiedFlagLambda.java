/*
 * Lets Compose rerun one renbeLioShimmer call from its stored arguments. invoke casts its first
 * argument to Composer, forces recomposition by setting bit 0 of the changed flags, and passes
 * back the stored defaults mask unchanged.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioShimmer with the captured loading flag and modifier.
 */
public final class ModifiedFlagLambda implements Function2 {

    public final Modifier modifier;
    public final boolean isLoading;
    public final int changedFlags;
    /**
     * Forwarded as is, so parameters that the first call left at their defaults keep them when it
     * restarts.
     */
    public final int defaultsMask;

    public ModifiedFlagLambda(int changedFlags, int defaultsMask, Modifier modifier, boolean isLoading) {
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultsMask;
        RenbeLioUIComponentsKt.renbeLioShimmer(this.modifier, this.isLoading, (Composer) obj, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
