/*
 * Click handler that checks two text states before submitting. When both are empty it calls
 * submitNewSenderEmail with the list state, the state holder and onValid; otherwise it sets the
 * error state to true and does not submit. This handler only writes true to the error state and
 * never clears it.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferencestate.SenderEmailPreferenceStateHolder;

public final class TextValidationClickHandler implements Function0<Unit> {
    public final MutableState $firstText;
    public final MutableState $secondText;
    public final MutableState $errorState;
    public final MutableState $listState;
    public final SenderEmailPreferenceStateHolder $callbacks;
    public final Function0 $onValid;

    public TextValidationClickHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, SenderEmailPreferenceStateHolder senderEmailPreferenceStateHolder, Function0 function0) {
        this.$firstText = mutableState;
        this.$secondText = mutableState2;
        this.$errorState = mutableState3;
        this.$listState = mutableState4;
        this.$callbacks = senderEmailPreferenceStateHolder;
        this.$onValid = function0;
    }

    /**
     * Both text states must hold non-null CharSequence values; a null makes length() throw
     * NullPointerException, and another type makes the cast throw ClassCastException.
     */
    @Override
    public final Unit invoke() {
        // Submits only when both texts are empty, otherwise flags the error state
        if (((CharSequence) this.$firstText.getValue()).length() == 0 && ((CharSequence) this.$secondText.getValue()).length() == 0) {
            AddNewSenderEmailPreferenceKt.submitNewSenderEmail(this.$listState, this.$callbacks, this.$onValid);
        } else {
            Boolean boolValueOf = Boolean.TRUE;
            this.$errorState.setValue(boolValueOf);
        }
        return Unit.INSTANCE;
    }
}
