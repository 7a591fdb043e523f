/*
 * Stores the arguments of one renbeLioWorkerInitialsAvatar call so that Compose can rerun it.
 * invoke forwards them with the Composer, the changedFlags with bit 0 set, and the original
 * defaults mask.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts renbeLioWorkerInitialsAvatar with the captured name, modifier and color.
 */
public final class ModifiedTextLambda implements Function2 {

    public final String name;
    public final Modifier modifier;
    public final long color;
    public final int changedFlags;
    public final int defaultsMask;

    public ModifiedTextLambda(String name, Modifier modifier, long color, int changedFlags, int defaultsMask) {
        this.name = name;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 marks the call as forced before updateChangedFlags adjusts the value. For example,
        // flags 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultsMask;
        RenbeLioUIComponentsKt.renbeLioWorkerInitialsAvatar(this.name, this.modifier, this.color, (Composer) obj, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
