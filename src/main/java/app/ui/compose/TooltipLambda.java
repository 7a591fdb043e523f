/*
 * Holds the arguments of one ContentSurface.TooltipBubble call, including modifier, alignment,
 * horizontal offset factor, background color, elevation and content, so that the Compose runtime
 * can re-run it with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipLambda implements Function2 {
    public final int $$changed;
    public final long $bgColor;
    public final Function2 $content;
    public final float $elevation;
    public final TooltipAlignment $position;
    public final float $xOffsetFactor;
    public final Modifier $modifier;

    public TooltipLambda(Modifier modifier, TooltipAlignment position, float xOffsetFactor, long bgColor, float elevation, Function2 content, int changed) {
        this.$modifier = modifier;
        this.$position = position;
        this.$xOffsetFactor = xOffsetFactor;
        this.$bgColor = bgColor;
        this.$elevation = elevation;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run to execute instead of skipping, and updateChangedFlags
        // adjusts the remaining captured bits before they are passed as the new changed mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContentSurface.TooltipBubble(this.$modifier, this.$position, this.$xOffsetFactor, this.$bgColor, this.$elevation, this.$content, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
