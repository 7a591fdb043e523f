/*
 * A stateless two-argument function object with four branches chosen by selector. Selector 0
 * passes a SaverScope and a LazyListState to the list state's saver lambda, and selector 1 passes
 * a Composer and changed flags to a tab row composable singleton, both through
 * LibraryLambdas.libraryLambda by class and method name. Selector 2 and the default call static
 * logging-module helpers with a builder and a stage scope or timer, and return their result.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.material.ComposableSingletons$TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.stripe.paymentcollection.metrics.KernelProcessingEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;
import com.stripe.teldedor.internal.common.dagger.PassthroughHealthLoggerModule;

import kotlin.jvm.functions.Function2;

public final class v implements Function2 {
    public final int selector;

    /**
     * The selector is the only state, so two instances with the same selector behave alike.
     */
    public v(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.LazyListState", "Saver$lambda$0", (SaverScope) p1, (LazyListState) p2);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ComposableSingletons$TabRowKt", "lambda__1216856915$lambda$0", (Composer) p1, (Integer) p2);
            case 2:
                return PassthroughHealthLoggerModule.c((PassthroughDomain.Builder) p1, (StageScope) p2);
            // The default covers selector 3 and any unlisted value, including negatives.
            default:
                return KernelProcessingEventLogger.b((com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope.Builder) p1, (Timer) p2);
        }
    }
}
