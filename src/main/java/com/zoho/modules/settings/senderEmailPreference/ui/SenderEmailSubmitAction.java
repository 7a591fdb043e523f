/*
 * Submit action for editing a sender email. If the email state has text, it marks the field valid
 * and sends a SubmitSenderEmailEvent to the presenter with the sender id, the current email and
 * the sender name. Otherwise it only marks the field invalid and sends nothing.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.invoice.util.NumberUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import senderemailpresenter.EditUserEmailViewModel;
import senderemailpresenter.SenderEmailEvent;

public final class SenderEmailSubmitAction implements Function0 {

    public final MutableState<String> $emailState;
    public final EditUserEmailViewModel $presenter;
    public final EditSenderEmailBottomSheetArgs $senderInfo;
    public final MutableState<Boolean> $validState;

    public SenderEmailSubmitAction(MutableState mutableState, MutableState mutableState2, EditUserEmailViewModel editUserEmailViewModel, EditSenderEmailBottomSheetArgs editSenderEmailBottomSheetArgs) {
        this.$emailState = mutableState;
        this.$validState = mutableState2;
        this.$presenter = editUserEmailViewModel;
        this.$senderInfo = editSenderEmailBottomSheetArgs;
    }

    @Override
    public final Object invoke() {
        if (NumberUtils.hasText((String) this.$emailState.getValue())) {
            this.$validState.setValue(Boolean.TRUE);
        // A null sender id or name is sent as an empty string. For example, senderId null and
        // senderName "Sales" submits ("", current email, "Sales").
        String str = this.$senderInfo.senderId;
            if (str == null) {
                str = "";
            }
            this.$presenter.onEvent(new SenderEmailEvent.SubmitSenderEmailEvent(str, (String) this.$emailState.getValue(), this.$senderInfo.senderName != null ? this.$senderInfo.senderName : ""));
        } else {
            this.$validState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
