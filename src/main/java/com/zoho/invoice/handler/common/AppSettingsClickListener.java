/*
 * Click handler that opens the system app-details settings screen for this app. It uses the given
 * ActivityResultLauncher, or, when there is none, PermissionRequestHelper.launchIntent with the
 * stored request code. If no activity can handle the intent, the unable_to_open_settings path runs
 * instead of a crash.
 */
package com.zoho.invoice.handler.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zoho.erp.manufacturing.R;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final PermissionRequestHelper handler;
    public final ActivityResultLauncher launcher;
    public final Integer requestCode;

    public AppSettingsClickListener(PermissionRequestHelper permissionRequestHelper, ActivityResultLauncher activityResultLauncher, Integer requestCode) {
        this.handler = permissionRequestHelper;
        this.launcher = activityResultLauncher;
        this.requestCode = requestCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer num = this.requestCode;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        PermissionRequestHelper permissionRequestHelper = this.handler;
        Context context = permissionRequestHelper.appContext;
        // The package URI carries this app's package name, so settings opens this app's own
        // details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        ActivityResultLauncher activityResultLauncher = this.launcher;
        try {
            // The request code is used only on this path; when a launcher is given, the result
            // goes to that launcher's callback.
            if (activityResultLauncher == null) {
                permissionRequestHelper.launchIntent(intent, num, null);
            } else {
                activityResultLauncher.launch(intent);
            }
        } catch (ActivityNotFoundException unused) {
            androidx.collection.a_2.e(context, R.string.unable_to_open_settings, context, 0);
        }
    }
}
