/*
 * Click action that selects one exchange rate. It passes the bound currency id and the rate's own
 * id to CurrencyExchangeRateViewModel.selectExchangeRate, then returns Unit.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExchangeRateSelectAction implements Function0 {
    public final CurrencyExchangeRateViewModel viewModel;
    public final String currencyId;
    public final ExchangeRateData exchangeRate;

    public ExchangeRateSelectAction(CurrencyExchangeRateViewModel viewModel, String currencyId, ExchangeRateData exchangeRate) {
        this.viewModel = viewModel;
        this.currencyId = currencyId;
        this.exchangeRate = exchangeRate;
    }

    @Override
    public final Object invoke() {
        CurrencyExchangeRateViewModel currencyExchangeRateViewModel = this.viewModel;
        String str = this.currencyId;
        String exchangeRateId = this.exchangeRate.getExchangeRateId();
        // A rate with a null id is sent as an empty string, so selectExchangeRate always receives
        // a non-null id and is still called for such rates.
        if (exchangeRateId == null) {
            exchangeRateId = "";
        }
        currencyExchangeRateViewModel.selectExchangeRate(str, exchangeRateId);
        return Unit.INSTANCE;
    }
}
