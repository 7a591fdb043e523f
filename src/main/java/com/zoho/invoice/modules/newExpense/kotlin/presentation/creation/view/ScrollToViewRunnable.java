/*
 * Centres a child view vertically inside a NestedScrollView, working out the scroll offset from
 * the on-screen positions of both views.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public final class ScrollToViewRunnable implements Runnable {
    public final View targetView;
    public final NestedScrollView scrollView;

    public ScrollToViewRunnable(View targetView, NestedScrollView scrollView) {
        this.targetView = targetView;
        this.scrollView = scrollView;
    }

    // Scrolls so that the target view ends up vertically centred in the scroll view.
    @Override
    public final void run() {
        int[] targetViewLocation = new int[2];
        targetView.getLocationOnScreen(targetViewLocation);
        int[] scrollViewLocation = new int[2];
        scrollView.getLocationOnScreen(scrollViewLocation);
        // Subtracting the two screen positions cancels the screen origin and leaves the target's
        // offset from the scroll view's visible top.
        int relativeY = targetViewLocation[1] - scrollViewLocation[1];
        int absoluteScrollY = relativeY + scrollView.getScrollY();
        int scrollViewHeight = scrollView.getHeight();
        int targetViewHeight = targetView.getHeight();
        // Example: target at screen y 900, scroll view at 200, scrollY 300 gives 1000. With
        // heights 800 and 100, the result is 1000 - 400 + 50 = 650. Integer division drops half a
        // pixel when a height is odd.
        int centeredScrollY = absoluteScrollY - scrollViewHeight / 2 + targetViewHeight / 2;
        scrollView.smoothScrollTo(0, centeredScrollY);
    }
}
