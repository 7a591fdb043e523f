/*
 * Reruns one renbeLioDurationColumn call from its stored fields when Compose asks for it. invoke
 * casts its first argument to Composer and forwards the fields in the order the callee expects.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioDurationColumn with the captured label, value and modifier. No defaults mask
 * is kept, since the callee takes none.
 */
public final class TwoStringLambda implements Function2 {

    public final String label;
    public final String value;
    public final Modifier modifier;
    public final int changedFlags;

    public TwoStringLambda(String label, String value, Modifier modifier, int changedFlags) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Setting bit 0 makes the restarted call recompose even if its inputs look unchanged. For
        // example, 8 becomes 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RenbeLioUIComponentsKt.renbeLioDurationColumn(this.label, this.value, this.modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
