/*
 * Restart block for the manual-currency more-options menu. It keeps every argument of
 * CurrencyExchangeRateListScreenKt.ManualCurrencyMoreOptionMenu along with the original changed
 * flags. It calls that composable again with them whenever Compose re-runs this scope. The fields
 * must match the composable's parameters in order and type, because they are passed through
 * positionally.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExchangeRateScreenReplay implements Function2 {
    public final boolean isEnabled;
    public final Function0 onEdit;
    public final CurrencyExchangeRateViewModel viewModel;
    public final String currencyId;
    public final ExchangeRateData exchangeRate;
    public final Function2 content;
    /**
     * These are the flags from the first call, kept so the replay tells the composable the same
     * facts about parameter stability.
     */
    public final int changed;

    public ExchangeRateScreenReplay(boolean isEnabled, Function0 onEdit, CurrencyExchangeRateViewModel viewModel, String currencyId, ExchangeRateData exchangeRate, Function2 content, int changed) {
        this.isEnabled = isEnabled;
        this.onEdit = onEdit;
        this.viewModel = viewModel;
        this.currencyId = currencyId;
        this.exchangeRate = exchangeRate;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's changed argument is unboxed and discarded. The stored flags, with bit 0
        // set by the OR, force the menu to recompose instead of skipping.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Re-runs the composable on recomposition with the captured arguments
        CurrencyExchangeRateListScreenKt.ManualCurrencyMoreOptionMenu(this.isEnabled, this.onEdit, this.viewModel, this.currencyId, this.exchangeRate, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
