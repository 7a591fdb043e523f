package com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.modules.common.create.Hilt_LineItemActivity;

import injection.LineItemActivityComponent;

/**
 * Injects a Hilt screen once its context is available; type names the screen (1: the line item
 * screen, which only needs its component).
 */
public final class VendorPortalScreens implements OnContextAvailableListener {
    public final Object activity;
    public final int type;

    public VendorPortalScreens(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (type == 1) {
            Hilt_LineItemActivity screen = (Hilt_LineItemActivity) activity;
            if (!screen.injected) {
                screen.injected = true;
                LineItemActivityComponent component = (LineItemActivityComponent) screen.s0();
                component.getClass();
            }
        }
    }
}
