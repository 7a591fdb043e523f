/*
 * Dialog button listener that launches the stored activity-result launcher with the permission
 * array as its input, whichever button it is attached to; the result goes to the callback the
 * launcher was registered with.
 */
package com.zoho.finance.util;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

public final class ActivityLauncherDialogListener implements DialogInterface.OnClickListener {
    public final ActivityResultLauncher launcher;
    public final String[] permissions;

    public ActivityLauncherDialogListener(ActivityResultLauncher activityResultLauncher, String[] strArr) {
        this.launcher = activityResultLauncher;
        this.permissions = strArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.launcher.launch(this.permissions);
    }
}
