/*
 * Routes one generic two-argument callback to seven targets by the selector given at construction:
 * logging builders, saver functions for list, grid and text state, and a composable that draws a
 * small progress spinner. invoke casts its arguments for the chosen target and returns that
 * target's result as is, while the spinner branch returns Unit. No state is kept beyond the
 * selector.
 */
package app.ralvalix;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.UrlAnnotation;

import com.stripe.paymentcollection.metrics.PinEntryLogger;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MixedDispatchFunction implements Function2 {
    /**
     * Fixed for the object's life; every value outside 0 to 5 takes the spinner branch.
     */
    public final int selector;

    public MixedDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.d((HealthMetric.Builder) first, (TippingDomain) second);
            case 1:  return ((LazyListState.Companion) null).c((SaverScope) first, (LazyListState) second);
            case 2:  return LazyStaggeredGridState.a((SaverScope) first, (LazyStaggeredGridState) second);
            case 3:  return SaversKt.n((SaverScope) first, (AnnotatedString) second);
            case 4:  return SaversKt.H((SaverScope) first, (UrlAnnotation) second);
            case 5:  return PinEntryLogger.b((StageScope.Builder) first, (Timer) second);
            default: // case 6
                Composer $composer = (Composer) first;
                int $changed = (Integer) second;
                // The body runs unless the low two bits of $changed equal 2, in which case the
                // composer may skip and keep its last output through skipToGroupEnd.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(12601423, $changed, -1, "com.zoho.finance.core.custommodules.creation.tablecreation.ComposableSingletons$CustomFieldTableRowCreationSectionKt.lambda$12601423.<anonymous> (CustomFieldTableRowCreationSection.kt:308)");
                    }
                    // Both sizes come from dimension resources that are resolved during
                    // composition, so they follow the active configuration rather than fixed pixel
                    // values.
                    int sizeRes = com.zoho.erp.manufacturing.R.dimen.zf_core_20dp;
                    int strokeWidthRes = com.zoho.erp.manufacturing.R.dimen.zf_core_2dp;
                    // The first resolved dimension sizes the modifier on both axes and the second
                    // sets the stroke width; the remaining arguments are passed as zero values.
                    ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(sizeRes, $composer, 0)), 0L, PrimitiveResources_androidKt.dimensionResource(strokeWidthRes, $composer, 0), 0L, 0, 0.0f, $composer, 0, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
