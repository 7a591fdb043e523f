/*
 * Writes a fixed boolean into the captured MutableState on each call. Kind 0 writes false, and
 * every other kind writes true.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaceholderChipBinding implements Function0 {
    public final int kind;
    public final MutableState state;

    public PlaceholderChipBinding(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, such as 1 or 5, falls through to default and sets the state to
        // true.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }

    }
}
