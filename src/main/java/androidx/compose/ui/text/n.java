/*
 * Two-argument function chosen by a that captures nothing. Case 0 hands a SaverScope and a
 * clickable link annotation to the clickable saver body. Cases 1 and 2 pass a payments-scope
 * builder and a Counter to static helpers. Every other value, negatives included, passes a
 * USB-scope builder and a Timer. Each case returns its helper's result.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;
import com.stripe.stripeterminal.internal.common.adapter.connection.UsbReaderReconnector;

import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    public final int a;

    public n(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its own arguments, so types that do not match the chosen case throw
        // ClassCastException.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "ClickableSaver$lambda$0", (SaverScope) obj, (LinkAnnotation.Clickable) obj2);
            case 1:
                return BbposPaymentCollectionListener.g((PaymentsScope.Builder) obj, (Counter) obj2);
            case 2:
                return DefaultPaymentCollectionHealthLogger.c((PaymentsScope.Builder) obj, (Counter) obj2);
            default:
                return UsbReaderReconnector.a((UsbScope.Builder) obj, (Timer) obj2);
        }
    }
}
