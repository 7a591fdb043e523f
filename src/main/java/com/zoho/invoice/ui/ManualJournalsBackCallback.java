/*
 * Routes back presses on the manual journal screen. If a line item view is open, back closes it;
 * only when none is open does back show the exit confirmation.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class ManualJournalsBackCallback extends OnBackPressedCallback {
    public final CreateManualJournalsActivity activity;

    public ManualJournalsBackCallback(CreateManualJournalsActivity createManualJournalsActivity) {
        // The callback is enabled from construction, so back presses reach it immediately.
        super(true);
        this.activity = createManualJournalsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        CreateManualJournalsActivity createManualJournalsActivity = this.activity;
        if (createManualJournalsActivity.isLineItemViewOpen) {
            createManualJournalsActivity.toggleLineItemView(false);
        } else {
            createManualJournalsActivity.showExitConfirmationDialog(createManualJournalsActivity.exitConfirmationListener);
        }
    }
}
