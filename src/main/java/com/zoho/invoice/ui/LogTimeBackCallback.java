/*
 * Intercepts back on the log time screen and shows the activity's exit confirmation dialog,
 * passing its exitConfirmationListener, instead of closing directly.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class LogTimeBackCallback extends OnBackPressedCallback {
    public final LogTimeActivity activity;

    public LogTimeBackCallback(LogTimeActivity logTimeActivity) {
        // The callback is enabled from construction, so it handles back as soon as it is
        // registered.
        super(true);
        this.activity = logTimeActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        LogTimeActivity logTimeActivity = this.activity;
        logTimeActivity.showExitConfirmationDialog(logTimeActivity.exitConfirmationListener);
    }
}
