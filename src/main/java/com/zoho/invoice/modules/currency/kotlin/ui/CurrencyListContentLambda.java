/*
 * Restart lambda that repeats the CurrencyList call with the padding, header, view model, item
 * content and the loading and empty-state flags it captured. A later recomposition therefore
 * reproduces the same list.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CurrencyListContentLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final Function2 header;
    public final int changed;
    public final CurrencyListViewModel viewModel;
    public final Function3 itemContent;
    public final boolean isLoading;
    public final boolean showEmptyState;

    public CurrencyListContentLambda(PaddingValues contentPadding, Function2 header, CurrencyListViewModel viewModel, Function3 itemContent, boolean isLoading, boolean showEmptyState, int changed) {
        this.contentPadding = contentPadding;
        this.header = header;
        this.viewModel = viewModel;
        this.itemContent = itemContent;
        this.isLoading = isLoading;
        this.showEmptyState = showEmptyState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Only the stored mask matters here. The incoming one is unboxed and dropped, and the
        // stored one gets its lowest bit set, so Compose runs the call rather than skipping it.
        CurrencyListScreenKt.CurrencyList(this.contentPadding, this.header, this.viewModel, this.itemContent, this.isLoading, this.showEmptyState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
