/*
 * Collects seven two-argument callbacks under one Function2, chosen by the kind stored at
 * construction. Kind 0 forwards a saver scope and a draggable state to libraryLambda. Kinds 1 to 5
 * each pair a health metric builder with a domain, scope or counter, pass them to an outside
 * static helper and return its result. The default kind is a composable body that emits nothing.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.offlinemode.storage.BaseDatabaseMigration;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.stripeterminal.internal.common.dagger.GiftCardHealthLoggerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j implements Function2 {
    public final int a;

    public j(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind from 6 up, or below 0, lands on the empty composable branch.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AnchoredDraggableState$Companion", "Saver$lambda$0", (SaverScope) first, (AnchoredDraggableState) second);
            case 1:
                // The builder types in these five kinds differ by package, so each branch casts to
                // its own classes; a builder from another domain fails at the cast.
                return GiftCardHealthLoggerModule.d((HealthMetric.Builder) first, (GiftCardDomain) second);
            case 2:
                return BbposPaymentCollectionListener.a((PaymentsScope.Builder) first, (Counter) second);
            case 3:
                return BaseDatabaseMigration.a((DiscreteScope.Builder) first, (Counter) second);
            case 4:
                return DefaultPaymentCollectionHealthLogger.j((ReaderDomain.Builder) first, (com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope) second);
            case 5:
                return DefaultDiscreteEventLogger.h((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope.Builder) first, (Counter) second);
            default:
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                // Even when shouldExecute answers true, the body only opens and closes a trace
                // section, and with tracing off it does no work at all. When the answer is false
                // the group is skipped, so either way no UI is added.
                if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1994188950, changed.intValue(), -1, "com.zoho.invoice.compose.components.ComposableSingletons$CustomBottomSheetKt.lambda$-1994188950.<anonymous> (CustomBottomSheet.kt:62)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
