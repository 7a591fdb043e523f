/*
 * Composable content for the currency screen: on each run it either skips or wraps
 * CurrencyScreenLambda, built from the same activity and flags, in AppTheme.
 */
package currency2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrencyActivityContent implements Function2 {
    public final CurrencyActivity activity;
    public final boolean readOnly;
    public final boolean showSubtitle;

    public CurrencyActivityContent(CurrencyActivity currencyActivity, boolean showSubtitle, boolean readOnly) {
        this.activity = currencyActivity;
        this.showSubtitle = showSubtitle;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int stable = CurrencyActivity.$stable;
        // (changed & 3) != 2 forces the body to run. When the two low bits equal 2, as with
        // changed = 6, shouldExecute lets the composer skip if it can.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092761775, changed, -1, "com.zoho.invoice.modules.currency.kotlin.CurrencyActivity.onCreate.<anonymous> (CurrencyActivity.kt:29)");
            }
            // The inner lambda is remembered under key 1996960438, the same key its own trace call
            // uses, so recompositions reuse it.
            AppTheme.composeTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1996960438, true, new CurrencyScreenLambda(this.activity, this.showSubtitle, this.readOnly), composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
