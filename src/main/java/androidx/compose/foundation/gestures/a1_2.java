/*
 * Adapts four two-argument callbacks to Function2, choosing the body by the kind number given at
 * construction and working on the one captured object in b. Kind 0 forwards a captured
 * Scrollable2DNode and two Float values to LibraryLambdas.libraryLambda. Kind 1 passes a captured
 * BaseSheetViewModel and two lists to DefaultAddPaymentMethodInteractor.Companion.b. The other two
 * are composable bodies that take a Composer and an Integer flag word: kind 2 lays out a Material
 * 3 scaffold for an item details bottom sheet fragment, and any other kind wraps a general
 * preference screen in AppTheme.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material.b1_2;
import androidx.compose.material.sa;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment;
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceContent;
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceFragment;

import java.util.List;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a1_2 implements Function2 {
    /**
     * Selects the branch of invoke; it is final and set once, so one instance always runs the same
     * body.
     */
    public final int a;
    /**
     * Captured receiver; each branch casts it to its own type, so pairing a kind with the wrong
     * object fails with ClassCastException when invoke runs.
     */
    public final Object b;

    public a1_2(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.Scrollable2DNode", "setScrollSemanticsActions$lambda$0", (Scrollable2DNode) this.b, (Float) first, (Float) second);
            case 1:
                return DefaultAddPaymentMethodInteractor.Companion.b((BaseSheetViewModel) this.b, (List) first, (List) second);
            case 2:
                {
                    ItemDetailsBottomSheetFragment fragment = (ItemDetailsBottomSheetFragment) this.b;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The low two bits of the flag word decide the first argument: a flag of 2
                    // passes false and lets the composer skip, while 0 or 3 passes true. When
                    // shouldExecute answers no, skipToGroupEnd leaves the group as it was last
                    // composed instead of emitting content.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Start and end trace events are emitted only while a trace is in
                        // progress, and they bracket the scaffold call.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-104744403, intValue, -1, "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment.updateDisplay.<anonymous>.<anonymous> (ItemDetailsBottomSheetFragment.kt:123)");
                        }
                        // WindowInsets() with its default arguments yields zero insets, and this
                        // value is passed where the scaffold takes its insets.
                        WindowInsets insets = WindowInsetsKt.WindowInsets();
                        // Both slot lambdas capture the same fragment and are remembered under
                        // fixed keys, so recomposition reuses them rather than building new
                        // lambdas each time.
                        ScaffoldKt.Scaffold_TvnljyQ(null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-856600696, true, new sa(fragment, 3),
                                composer, 54), null, null, 0, 0L, 0L, insets,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-866322690, true,
                                new b1_2(fragment, 1), composer, 54), composer, 805306752, 251);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0, 1 or 2 lands here.
                    GeneralPreferenceFragment fragment = (GeneralPreferenceFragment) this.b;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(591250030, intValue, -1, "com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceFragment.updateDisplay.<anonymous> (GeneralPreferenceFragment.kt:98)");
                        }
                        // The preference content is built from the captured fragment and passed as
                        // the theme's content lambda, so the theme wraps the whole screen.
                        AppTheme.composeTheme(false,
                                ComposableLambdaKt.rememberComposableLambda(-894225325, true,
                                new GeneralPreferenceContent(fragment), composer, 54),
                                composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
