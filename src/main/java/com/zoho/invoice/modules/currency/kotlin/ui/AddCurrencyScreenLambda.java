/*
 * Restart lambda that calls AddCurrencyScreen again with the navigation controller, view model,
 * currency code, edit and default flags and save callback that it captured at construction.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddCurrencyScreenLambda implements Function2 {
    public final NavHostController navController;
    public final CurrencyCreationViewModel viewModel;
    public final String currencyCode;
    public final boolean isEdit;
    public final boolean isDefault;
    public final Function0 onSave;
    public final int changed;

    public AddCurrencyScreenLambda(NavHostController navController, CurrencyCreationViewModel viewModel, String currencyCode, boolean isEdit, boolean isDefault, Function0 onSave, int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.currencyCode = currencyCode;
        this.isEdit = isEdit;
        this.isDefault = isDefault;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored mask is OR-ed with 1, so the repeated call is forced to run instead of
        // skipping. Default mask 0 marks every argument, including the view model, as supplied
        // explicitly. The changed value passed to invoke is unboxed but not used.
        AddCurrencyScreenKt.AddCurrencyScreen(this.navController, this.viewModel, this.currencyCode, this.isEdit, this.isDefault, this.onSave, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
