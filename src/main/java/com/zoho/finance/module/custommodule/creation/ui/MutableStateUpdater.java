/*
 * Callback whose action code picks one write to a shared MutableState: 0 stores false, 1 stores
 * the TaxRegistrationAction singleton, and any other code inverts the stored Boolean.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateUpdater implements Function0 {
    public final int action;
    public final MutableState state;

    public MutableStateUpdater(MutableState state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(TaxRegistrationScreenEvent.TaxRegistrationAction.INSTANCE);
                return Unit.INSTANCE;
            // Any code other than 0 and 1 lands here and needs the state to hold a Boolean,
            // because the value is cast and unboxed before negation.
            default:
                {
                    // Flips the current boolean value.
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
