/*
 * A one-argument callback with four behaviours picked by field a, each combining the captured
 * fields b, c and d with the call argument. Kind 0 passes tooltip anchor values to a named library
 * body. Kind 1 hands a failure reason, a result, collection data and a map to PinEntryLogger.a.
 * Kind 2 passes a payment intent, a Long and a string with the reader controller to
 * DefaultProxyRemoteReaderController.l. The default builds a library Function1 from a context and
 * a logger and applies it to the environment.
 */
package androidx.compose.material3.internal;

import android.content.Context;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.stripe.android.core.Logger;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule;
import com.stripe.android.payments.core.analytics.ErrorReporter;
import com.stripe.paymentcollection.PaymentCollectionData;
import com.stripe.paymentcollection.metrics.PinEntryFailureReason;
import com.stripe.paymentcollection.metrics.PinEntryLogger;
import com.stripe.paymentcollection.metrics.Result;
import com.stripe.stripeterminal.external.models.PaymentIntent;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.DefaultProxyRemoteReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class x_2 implements Function1 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The argument order (payload, context, kind, extra) differs from the field order, so callers
     * must pass kind third.
     */
    public x_2(Object payload, Object context, int kind, Object extra) {
        this.a = kind;
        this.b = payload;
        this.c = context;
        this.d = extra;
    }

    /**
     * Fixes kind 2 and stores the string in b, the intent in c and the Long in d, matching the
     * casts in case 2 of invoke.
     */
    public x_2(PaymentIntent paymentIntent, Long longValue, String stringValue) {
        this.a = 2;
        this.c = paymentIntent;
        this.d = longValue;
        this.b = stringValue;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "anchorSemantics$lambda$12", (String) this.b, (CoroutineScope) this.c, (TooltipState) this.d, (SemanticsPropertyReceiver) p1);
            case 1:
                return PinEntryLogger.a((PinEntryFailureReason) this.b, (Result) this.c, (PaymentCollectionData) this.d, (Map) p1);
            case 2:
                return DefaultProxyRemoteReaderController.l((PaymentIntent) this.c, (Long) this.d, (String) this.b, (RemoteReaderController) p1);
            default:
                // The default branch creates the Function1 anew on every call from context b and
                // logger d. It then applies it to the argument cast to GooglePayEnvironment.
                return ((Function1) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.googlepaylauncher.injection.GooglePayLauncherModule$provideGooglePayRepositoryFactory$1", (Context) this.b, (Logger) this.d)).invoke((GooglePayEnvironment) p1);
        }
    }
}
