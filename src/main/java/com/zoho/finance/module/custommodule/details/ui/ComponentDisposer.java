/*
 * Cleanup handle returned from a DisposableEffect. When the effect leaves composition or its keys
 * change, dispose resets the bottom sheet state it holds.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.DisposableEffectResult;

import components.BottomSheetState2;

public final class ComponentDisposer implements DisposableEffectResult {

    public final BottomSheetState2 handle;

    public ComponentDisposer(BottomSheetState2 handle) {
        this.handle = handle;
    }

    @Override
    public void dispose() {
        this.handle.reset();
    }
}
