/*
 * Holds four payloads and the changed flags so that a composable call can be made later with a
 * composer. Id 0 passes all four payloads, the stored flags and the caller's changed value to the
 * library helper. Every other id renders a registration card using the stored flags.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration;
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationListScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o implements Function2 {
    // Selects which composable body invoke runs.
    public final int a;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    // Changed flags passed on to the composable.
    public final int b;

    /**
     * The payloads come first and both ints come last, with changed before classId. This is unlike
     * n, so check the argument order at each call site.
     */
    public o(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.a = classId;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object invoke;
        switch (this.a) {
            case 0:
                invoke = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$2", (ComposableLambdaImpl) this.c, this.d, this.e, this.f, this.b, (Composer) composer, ((Integer) changed).intValue());
                break;
            default:
                // d is cast to a no-argument callback, while e and f are one-argument callbacks.
                // Bit 0 is OR-ed into the stored flags, and the changed argument is not read here.
                TaxRegistrationListScreenKtKt.RegistrationCard((TaxRegistration) this.c, (Function0) this.d, (Function1) this.e, (Function1) this.f, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
