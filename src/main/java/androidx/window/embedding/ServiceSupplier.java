/*
 * Supplies one value per invoke(), picked by the kind fixed at construction. Kinds 0 to 5 have
 * branches, and any other value, negative ones included, falls to the default. No result is
 * cached, so each call reaches its source again.
 */
package androidx.window.embedding;

import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt;
import com.stripe.proto.model.rest.PaymentMethod$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.SetupAttempt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the same call as ValueSupplier's kind 1, returned uncast here.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                return SignUpScreenKt.n();
            case 2:
                return PrimaryButtonThemeKt.b();
            case 3:
                return SetupAttempt.a();
            case 4:
                // Kind 4 does no work and returns the Unit singleton.
                return Unit.INSTANCE;
            case 5:
                return PaymentMethod$Companion$ADAPTER$1.a();
            default:
                return ElementsSessionJsonParser.a();
        }
    }
}
