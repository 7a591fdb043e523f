/*
 * Defers one of three composable calls that each take a payload and a function. Id 0 passes a
 * retained values store, a content function and the flags to the library helper, along with the
 * caller's changed value. Id 1 draws an address card with a callback, and any other id shows a
 * custom dialog. invoke returns the helper's result for id 0 and Unit otherwise.
 */
package androidx.compose.runtime.retain;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import address.AddressDetailsView;

import com.zoho.finance.approvals.ui.ApprovalDetailsCard;
import com.zoho.invoice.compose.components.CustomDialogBox;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    // Selects which composable body invoke runs.
    public final int a;
    public final Object c;
    /**
     * Held as the common Function supertype. invoke narrows it to Function2 for id 0 and the
     * default branch, and to Function0 for id 1, so the constructor cannot check its arity.
     */
    public final Function d;
    // Changed flags passed on to the composable.
    public final int b;

    public a_2(Object first, Function second, int changed, int classId) {
        this.a = classId;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.retain.LocalRetainedValuesStoreKt", "LocalRetainedValuesStoreProvider$lambda$2", (RetainedValuesStore) this.c, (Function2) this.d, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                ApprovalDetailsCard.AddressCard((AddressDetailsView) this.c, (Function0) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            default:
                // Here c is the no-argument callback and d is the two-argument content. The stored
                // flags get bit 0 set before updateChangedFlags.
                CustomDialogBox.CustomDialog((Function0) this.c, (Function2) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
