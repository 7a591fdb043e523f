/*
 * Applies one change to a captured boolean MutableState, chosen by kind. Kinds 0 and 1 set it to
 * false, kind 2 flips it, and kind 3 and any higher kind set it to true.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagAction implements Function0 {
    public final int kind;

    public final MutableState state;

    /**
     * The argument order is state, then kind.
     */
    public StateFlagAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:

                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // Flipping reads the current value as a Boolean, so the state must already hold a
                // non-null Boolean.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:

                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:

                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
