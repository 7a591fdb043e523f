/*
 * A no-argument callback that switches the detail screen state: an enabled flag of true sets
 * DetailErrorState, and false sets EmptyState. The change is published through the view model's
 * screenState each time invoke runs.
 */
package com.zoho.finance.module.custommodule.details.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressStateUpdater implements Function0 {
    public final boolean enabled;
    public final CustomModuleDetailViewModel viewModel;

    public ProgressStateUpdater(CustomModuleDetailViewModel viewModel, boolean enabled) {
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        this.viewModel.screenState.setValue(this.enabled ? DetailScreenState.DetailErrorState.INSTANCE : DetailScreenState.EmptyState.INSTANCE);
        return Unit.INSTANCE;
    }
}
