/*
 * When invoked, sets a captured Boolean MutableState to a value chosen by mode, so one class
 * serves as both a raise action and a clear action.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final MutableState<Boolean> $flagState;
    public final int mode;

    /**
     * Both fields are final, so a given instance always performs the same write every time it is
     * invoked.
     */
    public SetFlagAction(MutableState mutableState, int i) {
        this.mode = i;
        this.$flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 raises the flag, any other mode clears it
        switch (this.mode) {
            case 0:
                this.$flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.$flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
