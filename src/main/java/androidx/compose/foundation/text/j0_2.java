/*
 * Turns captured values into Compose child callbacks that take a composer and a changed mask. The
 * kind in `a` picks the body, `c` holds the captured object and `b` an int handed on with it. Kind
 * 0 forwards to the library's text field cursor handle lambda. Kind 1 draws an AppIcon image. Any
 * other kind restarts the LicenseDetailsCard composable. Instances are immutable, so one can be
 * invoked again on every recomposition.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.core.ui.components.AppIcon;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;
import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j0_2 implements Function2 {
    /**
     * Selects the branch of invoke; fixed at construction.
     */
    public final int a;
    public final int b;
    /**
     * Untyped so one class can carry a selection state, a string or license details; each branch
     * casts it back to the type it needs.
     */
    public final Object c;

    /**
     * The caller must pair the kind with a matching target type, or the cast in invoke throws
     * ClassCastException.
     */
    public j0_2(Object target, int value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    /**
     * Pins the kind to 1, so the string branch always gets a String in `c`.
     */
    public j0_2(int value, String text) {
        this.a = 1;
        this.b = value;
        this.c = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                TextFieldSelectionState target = (TextFieldSelectionState) this.c;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Kind 0 hands the selection state, `b` and the composer arguments to the
                // library's own body of that lambda and returns whatever it returns.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "TextFieldCursorHandle$lambda$4", target, b, composer, intValue);
            case 1:
                String str = (String) this.c;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // The low two bits of the changed mask equal 2 when the parent reports nothing
                // changed; for example, 2 & 3 = 2 passes false, so the composer may skip the body.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2146330355, intValue2, -1, "com.zoho.finance.core.ui.components.ExtendedFAB.<anonymous> (CustomFab.kt:42)");
                    }
                    // Passes `b` and the string straight to AppIcon.image; the nulls and the
                    // trailing 0, 14 leave the remaining parameters to that method's defaults.
                    AppIcon.image(b, null, null, null, str, composer2, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping must still move past this group so the composer's slot table stays
                    // aligned with the next call.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LicenseDetails details = (LicenseDetails) this.c;
                // Setting bit 1 of the changed mask marks the call as forced, so the restarted
                // card composes even when its arguments look unchanged.
                SubscriptionScreens.LicenseDetailsCard(details, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
        }
    }
}
