/*
 * A stateless two-argument function object whose selector picks one of seven branches. Selectors 0
 * and 1 forward a SaverScope with either a LazyGridState or an AnnotatedString.Range to library
 * saver lambdas through LibraryLambdas.libraryLambda. Selectors 2 to 5 pass a health-metric
 * builder and a scope or counter to static helpers and return their result. Any other selector
 * acts as a composable body that passes the ic_zb_add drawable id to AppIconComponents.a when the
 * composer decides the group must run.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.teldedor.internal.common.dagger.GiftCardHealthLoggerModule;
import com.zoho.invoice.compose.components.AppIconComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2 {
    public final int selector;

    /**
     * The selector is the only state, so two instances with the same selector behave alike.
     */
    public y_2(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState", "Saver$lambda$0", (SaverScope) p1, (LazyGridState) p2);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotationRangeSaver$lambda$0", (SaverScope) p1, (AnnotatedString.Range) p2);
            case 2:
                return GiftCardHealthLoggerModule.a((GiftCardDomain.Builder) p1, (StageScope) p2);
            case 3:
                return BbposPaymentCollectionListener.c((PaymentsScope.Builder) p1, (Counter) p2);
            case 4:
                return DefaultPaymentCollectionHealthLogger.n((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope.Builder) p1, (Counter) p2);
            case 5:
                return DefaultDiscreteEventLogger.g((DiscreteScope.Builder) p1, (Counter) p2);
            // The default covers selector 6 and every unlisted value, so any such selector is
            // treated as this composable and p1 is cast to Composer.
            default:
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs when the low two bits of changed are not 2, or when they are 2 and
                // the composer still chooses to run. For example, changed = 3 gives 3 & 3 = 3, so
                // it runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and the location string only label the trace event. The
                        // end call is guarded the same way as the start.
                        ComposerKt.traceEventStart(2068328286, changed, -1, "com.zoho.invoice.compose.components.ComposableSingletons$CustomButtonKt.lambda$2068328286.<anonymous> (CustomButton.kt:308)");
                    }
                    // Only the drawable id and the composer carry values here. The three nulls and
                    // the trailing ints go to AppIconComponents.a unchanged.
                    AppIconComponents.a(com.zoho.erp.manufacturing.R.drawable.ic_zb_add, null, null, null, composer, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the group is skipped, skipToGroupEnd moves past its recorded content
                    // without running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
