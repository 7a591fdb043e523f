/*
 * Bottom-sheet callback that holds the sheet behind behavior open. It ignores slide progress and
 * reacts only to state changes.
 */
package com.zoho.invoice.modules.reportingTags.kotlin.presentation.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandOnSettleCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;

    public ExpandOnSettleCallback(BottomSheetBehavior<View> behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    // Puts the sheet back to the expanded state when it is dragged or collapsed.
    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // 1 and 4 are BottomSheetBehavior's STATE_DRAGGING and STATE_COLLAPSED. Other states, such
        // as settling or hidden, pass through unchanged.
        if (newState == 1 || newState == 4) {
            // 3 is STATE_EXPANDED.
            this.behavior.setState(3);
        }

    }
}
