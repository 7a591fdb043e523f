/*
 * Click handler for one currency entry in a menu. It passes the currency's id, auto-exchange-rate
 * flag and base-currency flag to a three-argument callback. It then collapses the menu by writing
 * false to the shared expanded state.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CurrencySelectAction implements Function0 {
    public final Function3 onCurrencySelected;
    public final CurrencyData currency;
    public final MutableState expandedState;

    public CurrencySelectAction(Function3 onCurrencySelected, CurrencyData currency, MutableState expandedState) {
        this.onCurrencySelected = onCurrencySelected;
        this.currency = currency;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        this.onCurrencySelected.invoke(this.currency.getCurrencyId(), this.currency.isAutoExchangeRateEnabled(), this.currency.isBaseCurrency());
        // The collapse runs after the callback. If the callback throws, the state stays true and
        // the menu stays open.
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
