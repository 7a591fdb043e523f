/*
 * A no-argument action with one rule in both of its forms: if condition is true it writes a fixed
 * boolean into some state, otherwise it runs onElse. Kind 0 sets the given MutableState to true.
 * Kind 1 sets showDialog on the GeneralPreferenceScreen's view model to false. The condition is
 * fixed at construction, so a given instance takes the same branch on every call.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalSetAction implements Function0 {

    /**
     * Chosen by the constructor: 0 for the MutableState form and 1 for the preference-screen form.
     */
    public final int kind;
    public final boolean condition;
    /**
     * Holds either the MutableState or the screen. The branch for kind casts it back to match.
     */
    public final Object target;
    public final Function0 onElse;

    public ConditionalSetAction(boolean condition, Function0 onElse, MutableState target) {
        this.kind = 0;
        this.condition = condition;
        this.onElse = onElse;
        this.target = target;
    }

    public ConditionalSetAction(boolean condition, GeneralPreferenceScreen target, Function0 onElse) {
        this.kind = 1;
        this.condition = condition;
        this.target = target;
        this.onElse = onElse;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState mutableState = (MutableState) target;
                if (condition) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    // The fallback runs only when condition is false, and the state is then left
                    // untouched.
                    onElse.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                GeneralPreferenceScreen generalPrefScreen = (GeneralPreferenceScreen) target;
                if (condition) {
                    // viewModel is read at call time, so this uses whatever view model the screen
                    // holds when invoked.
                    generalPrefScreen.viewModel.showDialog.setValue(Boolean.FALSE);
                } else {
                    onElse.invoke();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
