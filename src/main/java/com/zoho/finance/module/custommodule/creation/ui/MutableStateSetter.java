/*
 * Resets or toggles one Compose state, with type choosing the kind of change at construction.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateSetter implements Function0 {
    public final int type;
    public final MutableState state;

    public MutableStateSetter(MutableState mutableState, int type) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 writes false, and types 1 and 2 both clear the state to null.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any other type flips the stored Boolean, so true becomes false; the state must
                // hold a non-null Boolean here, or the unboxing throws.
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
