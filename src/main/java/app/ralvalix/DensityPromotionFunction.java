/*
 * Adapts one two-argument callback type to eight different targets, picking the target by the
 * integer fixed at construction. Each call to invoke casts both arguments to the types the chosen
 * target takes and returns that target's result unchanged, so a caller must pass arguments that
 * match the selector it built the object with. The last branch is a composable body that overrides
 * screen density for the content it hosts while keeping the surrounding font scale.
 */
package app.ralvalix;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.material.DismissState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.DensityKt;

import com.stripe.paymentcollection.metrics.RemoveCardLogger;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;
import com.zoho.promotions.StripePromotionLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DensityPromotionFunction implements Function2 {
    /**
     * Chooses the branch that invoke runs; any value other than 0 to 6, including negatives,
     * reaches the composable branch.
     */
    public final int selector;

    public DensityPromotionFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.e((DiscreteScope.Builder) first, (Counter) second);
            case 1:  return ScrollState.b((SaverScope) first, (ScrollState) second);
            case 2:  return ((AnchoredDraggableState.Companion) null).a((SaverScope) first, (AnchoredDraggableState) second);
            case 3:  return ((LazyListState.Companion) null).a((SaverScope) first, (LazyListState) second);
            case 4:  return StyleStateKt.i((StyleStateKey) first, (StyleState) second);
            case 5:  return ((DismissState.Companion) null).b((SaverScope) first, (DismissState) second);
            case 6:  return RemoveCardLogger.a((StageScope.Builder) first, (Timer) second);
            default: // case 7
                // A selector meant for another branch fails here with ClassCastException before
                // anything is drawn, and a null second argument fails when it is unboxed to int.
                Composer $composer = (Composer) first;
                int $changed = (Integer) second;
                // The body runs when the low two bits of $changed differ from 2, as with 0 or 1;
                // with 2 the composer may skip, and the else branch then reuses the previous
                // output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1954336284, $changed, -1, "com.zoho.promotions.ComposableSingletons$StripePromotionActivityKt.lambda$1954336284.<anonymous> (StripePromotionActivity.kt:116)");
                    // The new Density fixes density at 2.6 but copies the font scale from the
                    // enclosing LocalDensity, so with an outer font scale of 1.3 the hosted
                    // content sees density 2.6 and font scale 1.3.
                    CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalDensity().provides(DensityKt.Density(2.6f, $composer.consume(CompositionLocalsKt.getLocalDensity()).getFontScale())), (Function2) StripePromotionLambdas.densityContent, $composer, ProvidedValue.$stable | 48);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
