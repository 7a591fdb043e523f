/*
 * Callback that writes a fixed Boolean into a shared MutableState each time it is invoked, with
 * the mode given at construction choosing which value.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final int mode;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so an unexpected mode stores false rather than
            // failing.
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
