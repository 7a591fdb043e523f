/*
 * Dialog click listener that finishes the project creation activity only when it was built with
 * buttonId -10380. With any other value the click does nothing.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

public final class ProjectExitDialogListener implements DialogInterface.OnClickListener {
    public final int buttonId;
    public final CreateProjectActivity activity;

    public ProjectExitDialogListener(int i, CreateProjectActivity createProjectActivity) {
        this.buttonId = i;
        this.activity = createProjectActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's own button index i is ignored, so the outcome is fixed when the listener is
        // constructed.
        if (this.buttonId == -10380) {
            this.activity.finish();
        }
    }
}
