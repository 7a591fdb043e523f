/*
 * Intercepts back presses on CreateTaskActivity and asks for exit confirmation using the
 * activity's finishListener. The callback is enabled from construction.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class CreateTaskBackPressedCallback extends OnBackPressedCallback {
    public final CreateTaskActivity activity;

    public CreateTaskBackPressedCallback(CreateTaskActivity createTaskActivity) {
        super(true);
        this.activity = createTaskActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.showExitConfirmationDialog(this.activity.finishListener);
    }
}
