/*
 * Restart lambda that repeats ManualCurrencyList with the padding, list of exchange rates, view
 * model, currency code and name, item content, header and loading flag it captured.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExchangeRateListLambda implements Function2 {
    public final PaddingValues contentPadding;
    /**
     * Holds the list reference given to the constructor, so the repeated call sees whatever that
     * list contains when it runs.
     */
    public final List exchangeRates;
    public final CurrencyExchangeRateViewModel viewModel;
    public final String currencyCode;
    public final String currencyName;
    public final int changed;
    public final Function3 itemContent;
    public final Function2 header;
    public final boolean isLoading;

    public ExchangeRateListLambda(PaddingValues contentPadding, List exchangeRates, CurrencyExchangeRateViewModel viewModel, String currencyCode, String currencyName, Function3 itemContent, Function2 header, boolean isLoading, int changed) {
        this.contentPadding = contentPadding;
        this.exchangeRates = exchangeRates;
        this.viewModel = viewModel;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.itemContent = itemContent;
        this.header = header;
        this.isLoading = isLoading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // OR-ing the stored mask with 1 marks the call as forced, so it runs even when its inputs
        // match. A null or non-Integer changedObj throws during unboxing, before the call.
        CurrencyExchangeRateListScreenKt.ManualCurrencyList(this.contentPadding, this.exchangeRates, this.viewModel, this.currencyCode, this.currencyName, this.itemContent, this.header, this.isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
