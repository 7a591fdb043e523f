/*
 * Re-runs ShowAddCurrencyContent with a view model and three flags captured at construction, so
 * the same call can be repeated later with identical arguments.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddCurrencyFlagsLambda implements Function2 {
    public final CurrencyCreationViewModel viewModel;
    public final boolean isEditing;
    public final boolean isAdvanced;
    public final int changed;
    public final boolean isDefault;

    /**
     * The constructor takes isDefault before changed, which is not the field order, so callers
     * must pass values in this parameter order.
     */
    public AddCurrencyFlagsLambda(CurrencyCreationViewModel viewModel, boolean isEditing, boolean isAdvanced, boolean isDefault, int changed) {
        this.viewModel = viewModel;
        this.isEditing = isEditing;
        this.isAdvanced = isAdvanced;
        this.isDefault = isDefault;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The caller's mask is unboxed and dropped. The stored mask is OR-ed with 1, the bit
        // Compose reads as forcing the call to run, and passed through updateChangedFlags. A null
        // or non-Integer changedObj throws during unboxing, before the call.
        AddCurrencyScreenKt.ShowAddCurrencyContent(this.viewModel, this.isEditing, this.isAdvanced, this.isDefault, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
