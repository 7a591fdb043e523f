/*
 * Restarts SelectionHandleIcon with the captured modifier, position callback and RTL flag using
 * the given Composer, then ignores the Integer argument and returns Unit.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesWrapper implements Function2 {
    public final boolean forceRtl;
    public final Function0 onPositionChange;
    public final int changed;
    public final Modifier modifier;

    /**
     * Arguments come as mask, modifier, callback and flag, and each invoke ORs the mask with 1 to
     * set its force bit.
     */
    public SelectionHandlesWrapper(int i, Modifier modifier, Function0 function0, boolean z) {
        this.modifier = modifier;
        this.onPositionChange = function0;
        this.forceRtl = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.onPositionChange, this.forceRtl, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
