/*
 * Closes a dialog-style pair of states: it always hides the visible flag, then resets the value in
 * one of two ways chosen by type.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDialogState implements Function0 {
    public final int type;
    public final MutableState visibleState;
    public final MutableState valueState;

    public ResetDialogState(MutableState visibleState, MutableState valueState, int type) {
        this.type = type;
        this.visibleState = visibleState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                // Type 0 clears the value to null while other types write an empty string, so
                // readers of valueState must handle whichever reset their caller picked.
                this.valueState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.valueState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
