/*
 * Holds a bottom sheet open by setting its behavior back to STATE_EXPANDED whenever a drag starts
 * or the sheet collapses.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DraggingHiddenExpandCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<View> behavior;

    public DraggingHiddenExpandCallback(BottomSheetBehavior<View> behavior) {
        this.behavior = behavior;
    }

    /**
     * Slide offsets are ignored; only state changes matter.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {}

    // Keeps the sheet expanded when the user drags it or it collapses.
    @Override
    public final void onStateChanged(View view, int newState) {
        // Other states, including STATE_HIDDEN and STATE_SETTLING, pass through untouched.
        if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
