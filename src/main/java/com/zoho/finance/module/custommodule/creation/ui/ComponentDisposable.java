/*
 * Cleanup object for a disposable effect: when the effect leaves the composition or its keys
 * change, the runtime calls dispose, which resets the held component.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.DisposableEffectResult;

import components.BottomSheetState2;

public final class ComponentDisposable implements DisposableEffectResult {
    public final BottomSheetState2 component;

    public ComponentDisposable(BottomSheetState2 component) {
        this.component = component;
    }

    @Override
    public final void dispose() {
        this.component.reset();
    }
}
