package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HiddenStateExpandCallback extends BottomSheetBehavior.d {
    public final BottomSheetBehavior<View> behavior;

    public HiddenStateExpandCallback(BottomSheetBehavior<View> behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void b(View view, float slideOffset) {}

    // Re-expands the sheet whenever it collapses.
    @Override
    public final void c(int newState, View view) {
        // Every other state, including hidden, is left as it is.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.u(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
