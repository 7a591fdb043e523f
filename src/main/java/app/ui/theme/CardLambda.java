/*
 * Restart block that re-runs theme.AppTheme.composeTheme with the captured enabled flag, the
 * captured content lambda and the Composer passed to invoke.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    public final boolean $enabled;
    public final Function2 $content;
    public final int $$changed;

    public CardLambda(boolean enabled, Function2 content, int changed) {
        this.$enabled = enabled;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The lowest bit is or-ed in to mark the call as forced before updateChangedFlags adjusts
        // the captured mask; for example, a captured 4 becomes 5 first.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        theme.AppTheme.composeTheme(this.$enabled, this.$content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
