/*
 * Two-argument function chosen by a. Case 0 hands a SaverScope and an Offset to the offset saver
 * body. Cases 1 to 4 each pass a builder with a scope, counter or domain value to a static helper
 * and return its result. Any other a is a composable body that draws nothing: when it runs it only
 * opens and closes a trace event, and when told to skip it skips its group.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.stripeterminal.internal.common.dagger.GiftCardHealthLoggerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p implements Function2 {
    public final int a;

    public p(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "OffsetSaver$lambda$0", (SaverScope) obj, (Offset) obj2);
            case 1:
                // The DiscreteScope imported here is the gift-card one. Case 4 needs the
                // payment-collection type of the same simple name, so it spells that type out in
                // full.
                return GiftCardHealthLoggerModule.c((GiftCardDomain.Builder) obj, (DiscreteScope) obj2);
            case 2:
                return BbposPaymentCollectionListener.h((PaymentsScope.Builder) obj, (Counter) obj2);
            case 3:
                return DefaultPaymentCollectionHealthLogger.b((HealthMetric.Builder) obj, (ReaderDomain) obj2);
            case 4:
                return DefaultDiscreteEventLogger.b((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope.Builder) obj, (Counter) obj2);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the mask's low two bits are 2, as with 2
                // or 6, while 3 gives true; the low bit goes along as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1105979672, intValue, -1, "com.zoho.invoice.compose.components.ComposableSingletons$CenterAlignedTopActionBarKt.lambda$1105979672.<anonymous> (CenterAlignedTopActionBar.kt:31)");
                    }
                    // Nothing sits between start and end, so the trace event is all this group
                    // records.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
