/*
 * Performs the activity's one-time injection step when its context becomes available, using
 * injectionDone so that later callbacks return at once.
 */
package currency2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity;
import com.zoho.invoice.modules.currency.kotlin.Hilt_CurrencyActivity;

public final class CurrencyContextListener implements OnContextAvailableListener {
    public final Hilt_CurrencyActivity activity;

    public CurrencyContextListener(Hilt_CurrencyActivity hiltCurrencyActivity) {
        this.activity = hiltCurrencyActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CurrencyActivity hiltCurrencyActivity = this.activity;
        if (hiltCurrencyActivity.injectionDone) {
            return;
        }
        // The flag is set before the component is fetched, so a repeated context callback never
        // reaches the lookup again.
        hiltCurrencyActivity.injectionDone = true;
        // The generated component is cast to the injector type; a different component type would
        // throw ClassCastException here.
        CurrencyActivity_GeneratedInjector injector = (CurrencyActivity_GeneratedInjector) hiltCurrencyActivity.generatedComponent();
        CurrencyActivity currencyActivity = (CurrencyActivity) hiltCurrencyActivity;
        // Only the null check on the injector is left of the injection call
        injector.getClass();
    }
}
