/*
 * A two-argument composable callback that re-runs content with saved changed flags. Kind 0 passes
 * the provided value, the content and the flags to a named composition-local library body. Other
 * kinds call customizedTopBar on the captured fragment with the captured action.
 */
package androidx.compose.runtime;

import com.zoho.invoice.address.fragment.AddOrEditAddressFragment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Function d;
    public final Object c;
    public final int b;

    public c_2(Object owner, Function content, int changedFlags, int kind) {
        this.a = kind;
        this.c = owner;
        this.d = content;
        this.b = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider$lambda$1", (ProvidedValue) this.c, (Function2) this.d, this.b, (Composer) p1, ((Integer) p2).intValue());
            default:
                AddOrEditAddressFragment addOrEditAddressFragment = (AddOrEditAddressFragment) this.c;
                Function0 action = (Function0) this.d;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Or-ing 1 into the saved flags before updateChangedFlags sets the lowest bit; for
                // example, saved flags 4 become 5 and 5 stay 5.
                addOrEditAddressFragment.customizedTopBar(action, composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
