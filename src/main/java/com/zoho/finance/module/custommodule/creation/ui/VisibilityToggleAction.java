/*
 * Callback that sets a shared visibility MutableState: mode 0 shows by storing true, and every
 * other mode hides by storing false.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.MutableState;

import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityToggleAction implements Function0 {
    public final int mode;
    public final MutableState visibleState;

    public VisibilityToggleAction(MutableState visibleState, int mode) {
        this.mode = mode;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MutableState visibleState = this.visibleState;
        switch (mode) {
            case 0:
                visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 also ends with false, so mode 2, for example, hides just
            // as mode 1 does.
            default:
                {
                    int requestCode = VoiceInputActivity.DEFAULT_REQUEST_CODE;
                    visibleState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
