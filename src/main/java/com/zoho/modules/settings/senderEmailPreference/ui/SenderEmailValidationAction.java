/*
 * Validate-then-add action. It writes two check results into the first two validation states: the
 * emailState value checked with hasText and the nameState value checked with isValidEmail. It then
 * sends an AddSenderEmailEvent with the current email and name values only if every state in the
 * list is true.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.invoice.util.InvoiceUtil;
import com.zoho.invoice.util.NumberUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import senderemailpresenter.EditUserEmailViewModel;
import senderemailpresenter.SenderEmailEvent;

public final class SenderEmailValidationAction implements Function0 {

    public final MutableState<String> $emailState;
    public final MutableState<String> $nameState;
    public final EditUserEmailViewModel $presenter;
    public final List<MutableState<Boolean>> $validationStates;

    public SenderEmailValidationAction(EditUserEmailViewModel editUserEmailViewModel, MutableState mutableState, MutableState mutableState2, List list) {
        this.$presenter = editUserEmailViewModel;
        this.$emailState = mutableState;
        this.$nameState = mutableState2;
        this.$validationStates = list;
    }

    @Override
    public final Object invoke() {
        // The list needs at least two states; a shorter one throws IndexOutOfBoundsException here,
        // before any event is sent.
        this.$validationStates.get(0).setValue(Boolean.valueOf(NumberUtils.hasText((String) this.$emailState.getValue())));
        this.$validationStates.get(1).setValue(Boolean.valueOf(InvoiceUtil.isValidEmail((String) this.$nameState.getValue())));
        Iterable<MutableState<Boolean>> iterable = this.$validationStates;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            this.$presenter.onEvent(new SenderEmailEvent.AddSenderEmailEvent((String) this.$emailState.getValue(), (String) this.$nameState.getValue()));
        } else {
            // Submit only when every validation state passed
            for (MutableState<Boolean> value : iterable) {
                // States beyond the first two are checked too, with whatever value they already
                // hold. One false returns without sending; for example, [true, false] stops at the
                // second state.
                if (!((Boolean) value.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
            }
            this.$presenter.onEvent(new SenderEmailEvent.AddSenderEmailEvent((String) this.$emailState.getValue(), (String) this.$nameState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
