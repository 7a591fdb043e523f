/*
 * Menu action that passes one of two fixed string keys to a callback, chosen by type.
 */
package com.zoho.finance.module.custommodule.details.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeleteMenuAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public DeleteMenuAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 sends "menu_delete" with no tracking event, and any other type sends the
                // set-up-PIN settings key.
                this.callback.invoke("menu_delete");
                return Unit.INSTANCE;
            default:
                this.callback.invoke("renbelio_settings_setup_pin");
                return Unit.INSTANCE;
        }
    }
}
