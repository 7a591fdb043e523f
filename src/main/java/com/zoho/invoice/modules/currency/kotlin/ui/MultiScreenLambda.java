/*
 * A single Function2 class serves three restart calls, chosen by variant: a supported-currency
 * bottom sheet, an e-way bill transporter-details update, or a confirmation dialog. The three
 * Object fields are cast to the types the chosen call needs. Each call gets the stored mask with
 * its lowest bit set, so it is forced to run.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartBScreenKt;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel;

import filter.ui.CardContentData;
import filter.ui.ConfirmationDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final int changed;

    /**
     * The changed mask comes first here, then variant and the three values. The values must match
     * the types that the variant's branch casts them to.
     */
    public MultiScreenLambda(int changed, int variant, Object primary, Object secondary, Object tertiary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Casts happen only inside the chosen branch, so a mismatched value causes a
        // ClassCastException when invoke runs, not at construction.
        switch (this.variant) {
            case 0: {
                // For variant 0, primary is the creation view model, secondary is the currency
                // code and tertiary is a two-argument save callback.
                CurrencyCreationViewModel viewModel = (CurrencyCreationViewModel) this.primary;
                String currencyCode = (String) this.secondary;
                Function2 onSave = (Function2) this.tertiary;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                AddCurrencyScreenKt.SupportedCurrencyBottomSheet(viewModel, currencyCode, onSave, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // For variant 1, primary is the Context, secondary is the e-way bill view model
                // and tertiary is its form state.
                Context context = (Context) this.primary;
                EWayBillViewModel eWayBillViewModel = (EWayBillViewModel) this.secondary;
                EWayBillFormState state = (EWayBillFormState) this.tertiary;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                EWayBillPartBScreenKt.updateTransporterDocAndDateDetails(context, eWayBillViewModel, state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 and 1, including negative values, shows
                // ConfirmationDialog with card data, a dismiss callback and a one-argument action.
                CardContentData cardContentData = (CardContentData) this.primary;
                Function0 onDismiss = (Function0) this.secondary;
                Function1 onAction = (Function1) this.tertiary;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ConfirmationDialogKt.ConfirmationDialog(cardContentData, onDismiss, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
