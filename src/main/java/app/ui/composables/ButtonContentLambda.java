/*
 * Captures one circleIconButton call so that Compose can restart it: the icon id, the modifier, a
 * color packed in a long, the enabled flag and the click action. invoke passes these on with the
 * Composer, the changed flags with bit 0 set, and the unchanged defaults mask.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    public final int icon;
    public final Modifier modifier;
    /**
     * A Compose color value packed into a long, passed through as is.
     */
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Kept exactly as given and forwarded untouched, so parameters that the first call left at
     * their defaults stay defaulted on every restart.
     */
    public final int defaultsMask;

    public ButtonContentLambda(int icon, Modifier modifier, long color, boolean enabled, Function0 onClick, int changedFlags, int defaultsMask) {
        this.icon = icon;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultsMask;
        RenbeLioUIComponentsKt.circleIconButton(this.icon, this.modifier, this.color, this.enabled, this.onClick, (Composer) obj, updateChangedFlags, defaults);
        return Unit.INSTANCE;
    }
}
