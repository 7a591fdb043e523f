/*
 * Menu action that passes a string key to a callback, with type choosing the key.
 */
package com.zoho.finance.module.custommodule.details.ui;

import com.zoho.finance.util.AppticsTrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloneMenuAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public CloneMenuAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Type 0 logs the clone click before passing "menu_clone", so the event is
                // recorded even if the callback throws.
                AppticsTrackingHelper.trackEvent("cm_clone_click", "cm_details");
                this.callback.invoke("menu_clone");
                return Unit.INSTANCE;
            default:
                // Other types pass the logout settings key and log nothing.
                this.callback.invoke("renbelio_settings_logout");
                return Unit.INSTANCE;
        }
    }
}
