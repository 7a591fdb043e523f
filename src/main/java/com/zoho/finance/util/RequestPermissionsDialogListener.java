/*
 * Dialog button listener that requests the stored permissions for the stored activity. The result
 * returns to that activity's onRequestPermissionsResult, tagged with the stored request code.
 */
package com.zoho.finance.util;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.zoho.invoice.base.BaseInsetDispatchActivity;

public final class RequestPermissionsDialogListener implements DialogInterface.OnClickListener {
    public final BaseInsetDispatchActivity activity;
    public final String[] permissions;
    public final int requestCode;

    public RequestPermissionsDialogListener(BaseInsetDispatchActivity baseInsetDispatchActivity, String[] strArr, int i) {
        this.activity = baseInsetDispatchActivity;
        this.permissions = strArr;
        this.requestCode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompat.requestPermissions(this.activity, this.permissions, this.requestCode);
    }
}
