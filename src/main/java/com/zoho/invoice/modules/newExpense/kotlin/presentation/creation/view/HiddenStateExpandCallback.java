/*
 * Reopens a bottom sheet by setting STATE_EXPANDED whenever it reaches STATE_COLLAPSED.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HiddenStateExpandCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;

    public HiddenStateExpandCallback(BottomSheetBehavior<View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {}

    // Re-expands the sheet whenever it collapses.
    @Override
    public final void onStateChanged(View view, int newState) {
        // Dragging, settling and STATE_HIDDEN are left alone. Only a sheet that ends up collapsed
        // is pushed back to expanded.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
