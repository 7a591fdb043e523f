/*
 * Holds the arguments of one ContentSurface.TooltipBox call, including the anchor, content,
 * visibility flag, overlay alpha, color, offset, alignment and dismiss callback, so that the
 * Compose runtime can re-run that call with a Composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipTriggerLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function3 $anchor;
    public final long $bgColor;
    public final Function2 $content;
    public final Function0 $onDismiss;
    public final TooltipAlignment $position;
    public final boolean $showTooltip;
    public final int $tooltipOverlayAlpha;
    public final float $xOffsetFactor;
    public final Modifier $modifier;

    public TooltipTriggerLambda(Modifier modifier, Function3 anchor, Function2 content, boolean showTooltip, int tooltipOverlayAlpha, long bgColor, float xOffsetFactor, TooltipAlignment position, Function0 onDismiss, int changed, int defaults) {
        this.$modifier = modifier;
        this.$anchor = anchor;
        this.$content = content;
        this.$showTooltip = showTooltip;
        this.$tooltipOverlayAlpha = tooltipOverlayAlpha;
        this.$bgColor = bgColor;
        this.$xOffsetFactor = xOffsetFactor;
        this.$position = position;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        // Unlike the changed bits, this mask is never adjusted, because it records which arguments
        // the original caller omitted.
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing in 1 sets the force bit so the re-run is not skipped, and updateChangedFlags
        // adjusts the remaining captured bits for this call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The captured showTooltip value is passed again, so the re-run shows or hides the tooltip
        // exactly as the original call did.
        ContentSurface.TooltipBox(this.$modifier, this.$anchor, this.$content, this.$showTooltip, this.$tooltipOverlayAlpha, this.$bgColor, this.$xOffsetFactor, this.$position, this.$onDismiss, (Composer) composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
