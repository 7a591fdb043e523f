/*
 * No-argument action that writes a fixed Boolean into a shared MutableState, so readers of that
 * state see the new value on their next recomposition.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    /**
     * Fixed at construction; for example, kind 1 sets true, while kind 2, 7 or -1 sets false.
     */
    public final int kind;
    public final MutableState state;

    public StateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    // Kinds 0 and 1 set the state to true, all others to false.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
