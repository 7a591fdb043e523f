/*
 * Holds the arguments of one renbeLioPrimaryActionButton call so that Compose can run that call
 * again. invoke receives the Composer as its first argument and forwards the stored fields after
 * the updated changed flags and the Composer, in the order the callee expects.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioPrimaryActionButton with the captured text, modifier, click action and enabled
 * flag.
 */
public final class ActionRowLambda implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ActionRowLambda(int changedFlags, Modifier modifier, String text, Function0 onClick, boolean enabled) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int changed = this.changedFlags;
        // Bit 0 of the captured flags is set before updateChangedFlags, and Compose reads that bit
        // as a forced recomposition. For example, captured flags 4 become 5.
        RenbeLioUIComponentsKt.renbeLioPrimaryActionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) obj, this.modifier, this.text, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
