package androidx.camera.core.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a bottom sheet shown over activity clear of the status bar: its top margin becomes the
 * margin it had when first shown plus the status bar's height.
 */
public final class e_2 implements OnApplyWindowInsetsListener {
    public final Activity activity;
    public final int topMargin;

    public e_2(Activity activity, int topMargin) {
        this.activity = activity;
        this.topMargin = topMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.topMargin = topMargin + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            view.setLayoutParams(margins);
        }
        return insets;
    }
}
