/*
 * Restart block that re-runs ConfirmDialog.ActionItem with the arguments captured at first
 * composition. Compose calls invoke with a Composer and an int, but the captured flags, not that
 * int, decide what is passed on.
 */
package app.ui.barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionItemLambda implements Function2 {
    public final Function3 $content;
    public final boolean $enabled;
    public final String $label;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Color $tint;
    public final Brush $underlineGradient;
    /**
     * Changed-bit mask captured from the original call; it is reused on every restart.
     */
    public final int $$changed;

    public ActionItemLambda(String label, boolean enabled, Function0 onClick, Color tint, Brush underlineGradient, Modifier modifier, Function3 content, int changed) {
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$tint = tint;
        this.$underlineGradient = underlineGradient;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Setting the lowest bit marks the call as forced, and updateChangedFlags then adjusts the
        // remaining bits before they are passed on; for example, a captured 0 becomes 1 before
        // adjustment.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ConfirmDialog.ActionItem(this.$label, this.$enabled, this.$onClick, this.$tint, this.$underlineGradient, this.$modifier, this.$content, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
