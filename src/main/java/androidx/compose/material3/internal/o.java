/*
 * Packs four captured values into one two-argument callback. On invoke it passes them, with the
 * composer and an integer flag word, to a named library body, and field a picks which body is
 * named.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    /**
     * Field b is the enabled flag, c the action, and d and e the two integers. invoke reads all of
     * them before branching, so both branches get them in the same argument order.
     */
    public final boolean b;
    public final Function0 c;
    public final int d;
    public final int e;

    public o(boolean enabled, Function0 action, int primaryValue, int secondaryValue, int kind) {
        this.a = kind;
        this.b = enabled;
        this.c = action;
        this.d = primaryValue;
        this.e = secondaryValue;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.a;
        Function0 action = this.c;
        int secondaryValue = this.e;
        int primaryValue = this.d;
        boolean enabled = this.b;
        // Kind 0 names the back-handler body and any other kind falls to the default branch. p1
        // must be a Composer and p2 an Integer, or the casts throw.
        switch (kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.BackHandler_androidKt", "BackHandler$lambda$0", enabled, action, primaryValue, secondaryValue, (Composer) p1, ((Integer) p2).intValue());
            default:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt", "i", enabled, action, primaryValue, secondaryValue, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
