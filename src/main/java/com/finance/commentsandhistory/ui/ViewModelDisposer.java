/*
 * Calls resetState on the captured comments view model when its disposable effect is disposed.
 * That reset happens once the composable using the effect leaves the composition or the effect's
 * keys change.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.DisposableEffectResult;

import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel;

public final class ViewModelDisposer implements DisposableEffectResult {
    public final CommentsAndHistoryViewModel $viewModel;

    public ViewModelDisposer(CommentsAndHistoryViewModel commentsAndHistoryViewModel) {
        this.$viewModel = commentsAndHistoryViewModel;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {

        this.$viewModel.resetState();
    }
}
