/*
 * When a BottomSheetDialog appears, sets its window's system bar appearance to match the
 * activity's day or night mode and installs a window-insets listener on the sheet's
 * design_bottom_sheet view. On API 31 and above the appearance goes through the insets controller;
 * below that it goes through a runnable posted to the decor view.
 */
package com.zoho.invoice.util;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.ViewCompat;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.base.BaseActivity;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseActivity activity;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, BaseActivity activity) {
        this.bottomSheet = bottomSheet;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Window window = this.bottomSheet.getWindow();
        BaseActivity baseActivity = this.activity;
        // A dialog without a window skips the bar styling but still gets the insets listener.
        if (window != null) {
            // light system bars unless the activity is in night mode
            boolean lightBars = (baseActivity.getResources().getConfiguration().uiMode & 48) != 32;
            window.addFlags(Integer.MIN_VALUE);
            if (Build.VERSION.SDK_INT >= 31) {
                int appearance = lightBars ? 24 : 0;
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    androidx.core.view.r.b(insetsController, appearance);
                }
            } else {
                // The runnable is posted rather than run at once, so it executes on a later pass
                // of the UI thread's message queue, carrying the same lightBars value and window.
                window.getDecorView().post(new com.stripe.bbpos.bbdevice.r0_2(1, lightBars, window));
            }
        }
        View sheetView = this.bottomSheet.findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // The top margin from the current layout, or 0 if the params carry no margins, is
            // captured once at show time and passed to the listener along with the activity.
            int topMargin = marginLayoutParams != null ? marginLayoutParams.topMargin : 0;
            ViewCompat.setOnApplyWindowInsetsListener(sheetView, new androidx.camera.core.impl.e_2(baseActivity, topMargin));
        }
    }
}
