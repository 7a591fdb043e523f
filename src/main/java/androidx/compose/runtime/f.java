/*
 * A two-argument composable callback that holds one owner object and saved changed flags, with
 * field a choosing among four bodies. Kind 0 passes the owner and flags to a named effects library
 * body. Kind 1 creates a library Function2 from them and applies it to the composer and the boxed
 * integer. Kinds 2 and 3 re-run the owner's screen content or the compare-plans view with the
 * saved flags, and use the incoming integer only to unbox it.
 */
package androidx.compose.runtime;

import androidx.navigation.NavHostController;

import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment;
import com.zoho.invoice.settings.subscription2.screens.PlanFeaturesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object c;
    public final int b;

    public f(Object owner, int changedFlags, int kind) {
        this.a = kind;
        this.c = owner;
        this.b = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) this.c;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.EffectsKt", "LaunchedEffect$lambda$0", function2, this.b, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.c;
                // A new Function2 is built on each call, capturing the view model and the saved
                // flags.
                return ((Function2) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt$PrimaryButton$4", baseSheetViewModel, this.b)).invoke((Composer) p1, (Integer) p2);
            case 2:
                AddOrEditTransporterFragment addOrEditTransporterFragment = (AddOrEditTransporterFragment) this.c;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags are b with bit 0 set before updateChangedFlags adjusts them; for
                // example, 0 becomes 1 and 6 becomes 7.
                addOrEditTransporterFragment.screenContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, so the owner must be a
            // NavHostController for all of those kinds.
            default:
                NavHostController navHostController = (NavHostController) this.c;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                PlanFeaturesScreenKt.ComparePlansView(navHostController, composer2, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
