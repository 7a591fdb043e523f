/*
 * Holds the arguments of one ContentSurface.StatefulTooltipBox call so that the Compose runtime
 * can re-run it with a Composer. The expanded state is kept as the same MutableState instance, so
 * a re-run reads and writes the value shared with the original caller.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipStateLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function3 $anchor;
    public final long $bgColor;
    public final MutableState $expandedState;
    public final int $handleInteraction;
    public final TooltipAlignment $position;
    public final Function2 $tooltipContent;
    public final float $xOffsetFactor;
    public final Modifier $modifier;

    public TooltipStateLambda(Modifier modifier, Function3 anchor, Function2 tooltipContent, MutableState expandedState, int handleInteraction, long bgColor, float xOffsetFactor, TooltipAlignment position, int changed, int defaults) {
        this.$modifier = modifier;
        this.$anchor = anchor;
        this.$tooltipContent = tooltipContent;
        this.$expandedState = expandedState;
        this.$handleInteraction = handleInteraction;
        this.$bgColor = bgColor;
        this.$xOffsetFactor = xOffsetFactor;
        this.$position = position;
        this.$$changed = changed;
        // The defaults mask records which parameters the original caller left at their default
        // values.
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on so the re-run always executes, and updateChangedFlags adjusts the
        // other bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask is forwarded exactly as captured, so parameters the first caller left
        // at their defaults keep using those defaults.
        ContentSurface.StatefulTooltipBox(this.$modifier, this.$anchor, this.$tooltipContent, this.$expandedState, this.$handleInteraction, this.$bgColor, this.$xOffsetFactor, this.$position, (Composer) composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
