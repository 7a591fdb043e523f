/*
 * One zero-argument action class serving several call sites: actionType picks the behavior, and
 * receiver and argument are cast to whatever that branch needs. An instance whose receiver or
 * argument does not match its branch fails with ClassCastException when invoked, not when built.
 * Most branches return Unit; branch 1 returns a Boolean.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;

import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingAction implements Function0 {
    // Selects which of the shared actions below this instance performs
    public final int actionType;
    /**
     * Cast per branch, so its real type depends on actionType.
     */
    public final Object receiver;
    public final Object argument;

    public SwitchingAction(int i, Object obj, Object obj2) {
        this.actionType = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                ((Function1) this.receiver).invoke((SelectOptionItem) this.argument);
                return Unit.INSTANCE;
            case 1:
                // True only when the list shows its first item scrolled by less than 100 pixels
                // and no snackbar is showing: index 0 with offset 40 and no snackbar gives true,
                // while offset 120 or an open snackbar gives false.
                return Boolean.valueOf(((LazyListState) this.receiver).getFirstVisibleItemIndex() == 0 && ((LazyListState) this.receiver).getFirstVisibleItemScrollOffset() < 100 && ((SnackbarHostState) this.argument).getCurrentSnackbarData() == null);
            case 2:
                Function0<Unit> onOpenAutomationVariables = (Function0) this.receiver;
                Function0<Unit> onTrack = (Function0) this.argument;
                // The open callback runs first and the tracking callback after it returns; an
                // exception from the first means the second never runs.
                onOpenAutomationVariables.invoke();
                onTrack.invoke();
                return Unit.INSTANCE;
            case 3:
                ((CurrencyCreationViewModel) this.receiver).onInputChanged((String) this.argument);
                return Unit.INSTANCE;
            default:
                // The default covers every actionType above 3, not only 4.
                CurrencyExchangeRateViewModel.onInputChangedWithDefaults((CurrencyExchangeRateViewModel) this.receiver, (String) this.argument, 4);
                return Unit.INSTANCE;
        }
    }
}
