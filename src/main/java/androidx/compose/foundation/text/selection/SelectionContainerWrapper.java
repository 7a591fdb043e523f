/*
 * Re-invokes DisableSelection around the captured content with the given composer, ignores the
 * Integer argument and returns Unit.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerWrapper implements Function2 {
    public final Function2 content;
    public final int changed;

    public SelectionContainerWrapper(int i, Function2 function2) {
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // ORing in 1 sets the low bit of the change mask before updateChangedFlags, as Compose
        // restart lambdas do to force the call.
        SelectionContainerKt.DisableSelection(this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
