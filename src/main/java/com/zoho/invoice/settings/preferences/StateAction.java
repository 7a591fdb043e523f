/*
 * No-argument callback that changes one Compose state, with the behaviour chosen by the integer
 * kind fixed at construction.
 */
package com.zoho.invoice.settings.preferences;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {

    public final int kind;

    public final MutableState state;

    public StateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 resets the state to an empty list, any other kind toggles a boolean state.
        switch (this.kind) {
            case 0:
                // A new ArrayList is stored, so the list object held before is left as it was.
                ArrayList arrayList = new ArrayList();
                this.state.setValue(arrayList);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = this.state;
                // The current value is cast to Boolean, so a state holding another type throws
                // ClassCastException and a null value throws NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
