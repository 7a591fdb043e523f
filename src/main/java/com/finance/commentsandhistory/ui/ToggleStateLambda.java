/*
 * Either reads or flips a captured boolean MutableState, chosen by kind. Kind 0 returns the
 * current Boolean, and any other kind inverts the value and returns Unit.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0 {
    public final int kind;

    public final MutableState state;

    public ToggleStateLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                Boolean bool = (Boolean) this.state.getValue();
                // The unboxing call throws NullPointerException if the state holds null, so kind 0
                // never returns null.
                bool.booleanValue();
                return bool;
            default:
                MutableState mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
