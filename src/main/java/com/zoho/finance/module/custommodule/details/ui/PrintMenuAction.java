/*
 * Menu action that hands a string key to a callback and tracks a print click first when type is 0.
 */
package com.zoho.finance.module.custommodule.details.ui;

import com.zoho.finance.util.AppticsTrackingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrintMenuAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public PrintMenuAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Tracking runs before the callback, so the event is logged even if the callback
                // throws.
                AppticsTrackingHelper.trackEvent("cm_print_click", "cm_details");
                this.callback.invoke("menu_print");
                return Unit.INSTANCE;
            default:
                // Other types send the logout settings key without any tracking.
                this.callback.invoke("renbelio_settings_logout");
                return Unit.INSTANCE;
        }
    }
}
