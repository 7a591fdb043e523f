/*
 * Restart block for a currency list item. It stores every argument of
 * CurrencyScreenComposables.CurrencyListItem together with the caller's changed flags. When
 * Compose invokes it with a composer, it calls that composable again with exactly those values.
 * This lets the runtime redraw one item without re-running the parent that built it, so the fields
 * must mirror the composable's parameters in order.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CurrencyListComposableReplay implements Function2 {
    public final CurrencyData currency;
    public final Function2 content;
    public final Function3 onAction;
    public final CurrencyListViewModel viewModel;
    public final boolean shouldAllowEdit;
    public final boolean showConfirmationDialog;
    /**
     * These are the bit flags the composable received on its first call, recording which
     * parameters were known unchanged or static. They are kept so the rerun reports the same
     * facts.
     */
    public final int changed;

    public CurrencyListComposableReplay(CurrencyData currency, Function2 content, Function3 onAction, CurrencyListViewModel viewModel, boolean shouldAllowEdit, boolean showConfirmationDialog, int changed) {
        this.currency = currency;
        this.content = content;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.shouldAllowEdit = shouldAllowEdit;
        this.showConfirmationDialog = showConfirmationDialog;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's own changed value is only unboxed and then ignored. The stored flags are
        // used instead: ORing 1 sets the force bit so the item recomposes rather than skipping,
        // and updateChangedFlags adapts those flags for a fresh call.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Re-runs the composable on recomposition with the captured arguments
        CurrencyScreenComposables.CurrencyListItem(this.currency, this.content, this.onAction, this.viewModel, this.shouldAllowEdit, this.showConfirmationDialog, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
