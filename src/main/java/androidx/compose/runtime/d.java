/*
 * A no-argument callback whose field a, fixed at construction, chooses one of five static
 * suppliers: a named composition-local init body, a library Function0 created and invoked, another
 * named library body, or one of two adapter companion helpers.
 */
package androidx.compose.runtime;

import com.stripe.proto.model.sdk.ProcessedCharge$Companion$ADAPTER$1;
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb$Companion$ADAPTER$1;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    // Selects which call invoke() makes.
    public final int a;

    public d(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.ComputedProvidableCompositionLocal", "_init_$lambda$0");
            case 1:
                // Kind 1 builds a new Function0 on every call and invokes it at once, so nothing
                // is cached between calls.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.link.ui.inline.LinkOptionalInlineSignupKt$LinkOptionalInlineSignup$3$didShowAllFields$2")).invoke();
            case 2:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.SavedPaymentMethodMutator$Companion", "a");
            case 3:
                return ProcessedCharge$Companion$ADAPTER$1.a();
            // Any kind above 3, not just 4, reaches the TippingConfigPb helper.
            default:
                return TippingConfigPb$Companion$ADAPTER$1.a();
        }
    }
}
