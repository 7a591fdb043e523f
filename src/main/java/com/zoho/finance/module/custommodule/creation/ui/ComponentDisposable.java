package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.DisposableEffectResult;

import components.BottomSheetState;

/**
 * Resets the sheet state whenever the effect leaves composition or its keys change.
 */
public final class ComponentDisposable implements DisposableEffectResult {
    public final BottomSheetState component;

    public ComponentDisposable(BottomSheetState component) {
        this.component = component;
    }

    @Override
    public final void dispose() {
        this.component.reset();
    }
}
