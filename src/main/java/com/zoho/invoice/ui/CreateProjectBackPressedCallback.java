/*
 * Intercepts back presses on CreateProjectActivity and shows the activity's exit confirmation
 * dialog with its dismissListener. The callback is enabled from construction, so the default back
 * handling is skipped.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class CreateProjectBackPressedCallback extends OnBackPressedCallback {
    public final CreateProjectActivity activity;

    public CreateProjectBackPressedCallback(CreateProjectActivity createProjectActivity) {
        super(true);
        this.activity = createProjectActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = CreateProjectActivity.DEFAULT_INDEX;
        this.activity.showExitConfirmationDialog(this.activity.dismissListener);
    }
}
