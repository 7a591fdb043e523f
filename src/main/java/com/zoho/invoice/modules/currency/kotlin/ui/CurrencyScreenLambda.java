/*
 * Restart lambda that repeats CurrencyExchangeRateListScreen with the navigation controller,
 * exchange-rate view model, currency code and name, the content and row lambdas and the back
 * callback it captured.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CurrencyScreenLambda implements Function2 {
    public final NavHostController navController;
    public final CurrencyExchangeRateViewModel viewModel;
    public final String currencyCode;
    public final String currencyName;
    public final Function2 content;
    public final int changed;
    public final Function3 row;
    public final Function0 onBack;

    public CurrencyScreenLambda(NavHostController navController, CurrencyExchangeRateViewModel viewModel, String currencyCode, String currencyName, Function2 content, Function3 row, Function0 onBack, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.content = content;
        this.row = row;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored mask OR 1 forces the call to run, and the trailing default mask 0 means every
        // argument is supplied explicitly. The incoming changed value must be an Integer but is
        // otherwise unused.
        CurrencyExchangeRateListScreenKt.CurrencyExchangeRateListScreen(this.navController, this.viewModel, this.currencyCode, this.currencyName, this.content, this.row, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
