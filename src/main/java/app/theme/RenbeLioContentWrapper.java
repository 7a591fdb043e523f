package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that re-invokes RenbeLioTheme with the captured dark-theme flag and content.
 * Bit 0 of the stored flags is set so it recomposes, and the incoming int is ignored.
 */
public final class RenbeLioContentWrapper implements Function2 {
    public final int changedFlags;
    public final Function2 content;
    public final boolean useDarkTheme;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        RenbeLioThemeKt.RenbeLioTheme( this.useDarkTheme, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }

    public RenbeLioContentWrapper(boolean useDarkTheme, Function2 content, int changedFlags) {
        this.useDarkTheme = useDarkTheme;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
