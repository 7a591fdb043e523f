/*
 * Effect cleanup that detaches a stop observer from a lifecycle owner when the effect leaves the
 * composition or its keys change.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleStopObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleStopObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // Removal goes through the owner's current Lifecycle and uses the exact observer instance
        // stored here.
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
