/*
 * No-argument action that acts on the detail view model: type 0 emits a retry event, and other
 * types set the UI state to empty.
 */
package com.zoho.finance.module.custommodule.details.ui;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailEvent;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelTrigger implements Function0 {
    public final int type;
    public final CustomModuleDetailViewModel viewModel;

    public ViewModelTrigger(CustomModuleDetailViewModel customModuleDetailViewModel, int type) {
        this.type = type;
        this.viewModel = customModuleDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // tryEmit returns at once without suspending, which lets this run from a plain
                // callback; its boolean result is not read.
                this.viewModel.events.tryEmit(CustomModuleDetailEvent.RetryEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Writing uiState directly replaces whatever state was showing with EmptyState.
                this.viewModel.uiState.setValue(CustomModuleDetailUiState.EmptyState.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
