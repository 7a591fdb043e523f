/*
 * Zero-argument action that applies a color to the navigation bar of the activity hosting a view
 * and picks light or dark bar icons to match. It does nothing when the view's context is not
 * itself an Activity or when the activity has no window. It returns Unit in every case.
 */
package com.zoho.finance.module.renbelio.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationBarColorSetter implements Function0 {
    public final View view;
    public final long color;

    public NavigationBarColorSetter(View view, long color) {
        this.view = view;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        Context context = view.getContext();
        Activity activity;
        // Only a context that is an Activity is used; a wrapper context around an activity falls
        // through to the no-op path.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                long color = this.color;
                window.setNavigationBarColor(ColorKt.toArgb_8_81llA(color));
                if (Build.VERSION.SDK_INT >= 29) {
                    androidx.appcompat.widget.s.e(window);
                }
                // Dark navigation bar icons on light colors
                WindowCompat.getInsetsController(window, view)
                        .setAppearanceLightNavigationBars(ColorKt.luminance_8_81llA(color) > 0.5F);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
