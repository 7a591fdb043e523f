/*
 * Click action that sets a MutableState flag to true, which makes every Compose reader of that
 * state recompose.
 */
package com.zoho.finance.module.renbelio.details.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction implements Function0 {

    public final int kind;
    public final MutableState state;

    public SetFlagTrueAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same step, so kind does not change the result, and repeated calls
        // leave the flag true.
        switch (kind) {
            case 0:
                this.state.setValue(true);
                return Unit.INSTANCE;
            default:
                this.state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
