/*
 * Composable body that starts the currency navigation for the activity. It keeps one remembered
 * callback per activity instance and chooses the start route from showSubtitle, passing readOnly
 * straight through to CurrencyNavigation.
 */
package currency2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity;
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyRoute2;
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigationKt;
import com.zoho.invoice.modules.currency.kotlin.ui.SerializableEmptyRoute;
import com.zoho.invoice.util.AppUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyScreenLambda implements Function2 {
    public final CurrencyActivity activity;
    public final boolean readOnly;
    public final boolean showSubtitle;

    public CurrencyScreenLambda(CurrencyActivity currencyActivity, boolean showSubtitle, boolean readOnly) {
        this.activity = currencyActivity;
        this.showSubtitle = showSubtitle;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int stable = CurrencyActivity.$stable;
        // This uses the same skip rule as CurrencyActivityContent: the body runs unless the two
        // low bits of changed are 2 and the composer allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1996960438, changed, -1, "com.zoho.invoice.modules.currency.kotlin.CurrencyActivity.onCreate.<anonymous>.<anonymous> (CurrencyActivity.kt:30)");
            }
            CurrencyActivity currencyActivity = this.activity;
            boolean changedInstance = composer.changedInstance(currencyActivity);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when the activity instance changes or nothing is stored
            // yet, so later recompositions pass the same object to CurrencyNavigation.
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new androidx.compose.foundation.pager.d(currencyActivity, 15);
                composer.updateRememberedValue(remembered);
            }
            // With showSubtitle true, the start route is AddCurrencyRoute2 with the currency code
            // from the activity's preferences and both flags false; with false it is
            // SerializableEmptyRoute.
            CurrencyNavigationKt.CurrencyNavigation((Function0) remembered, this.showSubtitle ? new AddCurrencyRoute2(AppUtil.getCurrencyCode(AppUtil.getPreferences(currencyActivity)), false, false) : SerializableEmptyRoute.INSTANCE, this.readOnly, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
