/*
 * Action that sends a fixed argument to a callback: the idle action state for type 0, and a
 * settings key string otherwise.
 */
package com.zoho.finance.module.custommodule.details.ui;

import com.zoho.finance.module.custommodule.common.CMActionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivacySettingsAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public PrivacySettingsAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Because the argument's type differs by branch, the callback paired with type 0
                // must accept a CMActionState and any other must accept a String.
                this.callback.invoke(CMActionState.IdleState.instance);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("renbelio_settings_privacy_security");
                return Unit.INSTANCE;
        }
    }
}
