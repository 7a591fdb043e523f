/*
 * Action that clears a Compose MutableState by writing false or null, depending on the variant.
 * The write notifies anything that reads the state, so it recomposes.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ResetStateAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Variant 0 clears a flag, any other variant clears a selection
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, including negative values, reaches this branch, so the
                // state behind such an action must accept null.
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
