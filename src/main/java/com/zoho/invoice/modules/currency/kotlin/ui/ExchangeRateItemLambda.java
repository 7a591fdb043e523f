/*
 * Restart lambda that calls ManualCurrencyItem again for one exchange-rate entry. It passes the
 * view model, currency code and name, item content lambda and rate text it captured.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExchangeRateItemLambda implements Function2 {
    public final ExchangeRateData rateData;
    public final CurrencyExchangeRateViewModel viewModel;
    public final String currencyCode;
    public final String rateText;
    public final String currencyName;
    public final int changed;
    public final Function3 itemContent;

    /**
     * The constructor puts currencyName and itemContent before rateText, which differs from the
     * field order, so arguments are matched by this parameter order.
     */
    public ExchangeRateItemLambda(ExchangeRateData rateData, CurrencyExchangeRateViewModel viewModel, String currencyCode, String currencyName, Function3 itemContent, String rateText, int changed) {
        this.rateData = rateData;
        this.viewModel = viewModel;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.itemContent = itemContent;
        this.rateText = rateText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The repeated call gets the stored mask with its lowest bit set, so Compose runs it
        // rather than skipping it. invoke's own changed argument is unboxed and dropped.
        CurrencyExchangeRateListScreenKt.ManualCurrencyItem(this.rateData, this.viewModel, this.currencyCode, this.currencyName, this.itemContent, this.rateText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
