/*
 * Runs renbeLioEmptyState again for a fixed resource id when Compose restarts it. invoke casts its
 * first argument to Composer and passes changedFlags, with bit 0 set, through updateChangedFlags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioEmptyState with the same resource id.
 */
public final class ParamForwardLambda implements Function2 {

    /**
     * Passed through unchanged. The callee takes no defaults mask.
     */
    public final int resId;
    public final int changedFlags;

    public ParamForwardLambda(int resId, int changedFlags) {
        this.resId = resId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RenbeLioUIComponentsKt.renbeLioEmptyState(this.resId, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
