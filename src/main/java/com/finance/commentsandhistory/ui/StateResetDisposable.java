/*
 * Sets two boolean MutableStates to false when its disposable effect is disposed. Compose disposes
 * the effect when it leaves the composition or when its keys change.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class StateResetDisposable implements DisposableEffectResult {
    public final MutableState firstState;
    public final MutableState secondState;

    public StateResetDisposable(MutableState mutableState, MutableState mutableState2) {
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final void dispose() {

        Boolean bool = Boolean.FALSE;
        this.firstState.setValue(bool);
        this.secondState.setValue(bool);
    }
}
