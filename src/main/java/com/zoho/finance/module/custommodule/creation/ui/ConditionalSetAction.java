/*
 * Action that either sets a Compose state to true or runs a fallback, with the choice fixed when
 * the object is built.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetAction implements Function0 {
    public final boolean condition;
    public final Function0 fallbackAction;
    public final MutableState state;

    public ConditionalSetAction(boolean condition, Function0 fallbackAction, MutableState mutableState) {
        this.condition = condition;
        this.fallbackAction = fallbackAction;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // When condition is true the fallback is never called; when false the state is left
        // untouched.
        if (this.condition) {
            this.state.setValue(Boolean.TRUE);
        } else {
            this.fallbackAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
