/*
 * Waits for a view to attach, then installs a BottomInsetsListener for insetsLayout on
 * insetsTarget and requests a fresh insets pass. That pass makes the listener run right away
 * instead of at the next insets change.
 */
package com.zoho.invoice.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public final class InsetsAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup attachTarget;
    public final ViewGroup insetsTarget;
    public final LinearLayout insetsLayout;

    public InsetsAttachListener(ViewGroup attachTarget, ViewGroup insetsTarget, LinearLayout insetsLayout) {
        this.attachTarget = attachTarget;
        this.insetsTarget = insetsTarget;
        this.insetsLayout = insetsLayout;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // The listener removes itself first, so the setup happens on the first attach only and not
        // on every later reattach.
        this.attachTarget.removeOnAttachStateChangeListener(InsetsAttachListener.this);
        BottomInsetsListener insetsListener = new BottomInsetsListener(this.insetsLayout);
        ViewGroup target = this.insetsTarget;
        ViewCompat.setOnApplyWindowInsetsListener(target, insetsListener);
        target.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
