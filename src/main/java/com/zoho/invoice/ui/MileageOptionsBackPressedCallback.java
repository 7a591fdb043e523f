/*
 * Sends every back press on MileageOptionsActivity to its goBack method. The callback is enabled
 * from construction, so the system's default back handling is bypassed.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class MileageOptionsBackPressedCallback extends OnBackPressedCallback {
    public final MileageOptionsActivity activity;

    public MileageOptionsBackPressedCallback(MileageOptionsActivity mileageOptionsActivity) {
        super(true);
        this.activity = mileageOptionsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        int i = MileageOptionsActivity.DEFAULT_CODE;
        this.activity.goBack();
    }
}
