/*
 * Turns a button click into a status update on the view model: kind 0 sends "Start" and every
 * other kind sends "Complete".
 */
package com.zoho.finance.module.renbelio.details.ui;

import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatusClickAction implements Function0 {

    public final int kind;
    public final RenbeLioDetailViewModel viewModel;

    public StatusClickAction(RenbeLioDetailViewModel renbeLioDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = renbeLioDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Both branches pass true as the second argument, so the two actions differ only
                // in the status text.
                this.viewModel.updateJobCardStatus("Start", true);
                return Unit.INSTANCE;
            default:
                this.viewModel.updateJobCardStatus("Complete", true);
                return Unit.INSTANCE;
        }
    }
}
