/*
 * Click handler that forwards to submitNewSenderEmail with the captured error state, state holder
 * and completion callback, so the submit logic lives in one shared function; invoke returns Unit
 * in every case.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preferencestate.SenderEmailPreferenceStateHolder;

public final class SaveClickHandler implements Function0<Unit> {
    public final MutableState $errorState;
    public final SenderEmailPreferenceStateHolder $callbacks;
    public final Function0 $onDone;

    public SaveClickHandler(MutableState mutableState, SenderEmailPreferenceStateHolder senderEmailPreferenceStateHolder, Function0 function0) {
        this.$errorState = mutableState;
        this.$callbacks = senderEmailPreferenceStateHolder;
        this.$onDone = function0;
    }

    @Override
    public final Unit invoke() {
        AddNewSenderEmailPreferenceKt.submitNewSenderEmail(this.$errorState, this.$callbacks, this.$onDone);
        return Unit.INSTANCE;
    }
}
