/*
 * A stateless two-argument function object whose selector, fixed at construction, picks one of
 * thirteen unrelated branches; selectors outside 0 to 11, negatives included, fall to the default.
 * Selectors 0 to 3 and the default forward to library methods through LibraryLambdas.libraryLambda
 * by class and method name: state savers, a composable singleton, a swipeable lambda and a
 * thread-context lookup. Selectors 4 to 8 and 11 pass a health-metric builder plus a scope, metric
 * or domain to static helpers and return their result. Selectors 9 and 10 are composable bodies
 * driven by a Composer and changed flags.
 */
package androidx.compose.foundation.lazy.grid;

import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.SwipeableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule;
import com.stripe.offlinemode.storage.DefaultOfflineRepository;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Gauge;
import com.stripe.teldedor.internal.common.dagger.LogModule;
import com.zoho.invoice.compose.components.AppTextComponents;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class c0_2 implements Function2 {
    public final int selector;

    /**
     * The selector is the only state, so two instances with the same selector behave alike.
     */
    public c0_2(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState$Companion", "saver$lambda$0", (SaverScope) p1, (LazyGridState) p2);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt", "lambda__505419337$lambda$0", (Composer) p1, (Integer) p2);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.DrawerState$Companion", "Saver$lambda$0", (SaverScope) p1, (DrawerState) p2);
            case 3:
                // These arguments are passed without casts, so the target decides how to treat
                // them.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SwipeableKt", "swipeable_pPrIpRY$lambda$0", p1, p2);
            case 4:
                // The builder and value types differ from case to case in 4 to 8 and 11. A wrong
                // type fails at the cast, before the helper is called.
                return LogModule.i((ConnectivityDomain.Builder) p1, (MposScope) p2);
            case 5:
                return BbposPaymentCollectionListener.k((PaymentsScope.Builder) p1, (Gauge) p2);
            case 6:
                return DefaultOfflineRepository.b((DiscreteScope.Builder) p1, (Counter) p2);
            case 7:
                return DefaultPaymentCollectionHealthLogger.k((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope.Builder) p1, (Counter) p2);
            case 8:
                return DefaultDiscreteEventLogger.d((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope.Builder) p1, (Counter) p2);
            case 9: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Empty composable body; only tracing runs when the group executes.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The numeric key and the location string only label the trace event. Start
                    // and end are each guarded by isTraceInProgress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1152328439, changed, -1, "com.zoho.invoice.compose.components.ComposableSingletons$CustomTextViewKt.lambda$1152328439.<anonymous> (CustomTextView.kt:360)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reached when the composer decides the group may be skipped, for example when
                    // changed & 3 is 2 and skipping is allowed. skipToGroupEnd moves past the
                    // group's recorded content without running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The skip rule is the same as in case 9: the body runs unless the low two bits of
                // changed are 2 and the composer chooses to skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-890450082, changed, -1, "com.zoho.invoice.settings.subscription2.screens.ComposableSingletons$NewSubscribeScreenKt.lambda$-890450082.<anonymous> (NewSubscribeScreen.kt:1126)");
                    }
                    // The zb_view_benefits string is resolved through the composer, so it follows
                    // the current resource configuration. It is then passed as the first argument
                    // of AppTextComponents.text together with the composer.
                    AppTextComponents.text(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_view_benefits, composer, 0), null, null, 0L, null, null, 0L, 0L, 0, false, composer, 0, 1022);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                return JvmFormsModule.a((HealthMetric.Builder) p1, (FormsDomain) p2);
            default:
                // The default also handles every unlisted selector. Its arguments are cast to
                // ThreadContextElement and CoroutineContext.Element.
                return app.lambda.LibraryLambdas.libraryLambda("kotlinx.coroutines.internal.ThreadContextKt", "findOne$lambda$1", (ThreadContextElement) p1, (CoroutineContext.Element) p2);
        }
    }
}
