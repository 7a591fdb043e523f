/*
 * Click listener that runs the given action and then records one tracking event under
 * rooted_dialog: sign_out_click when isSignOut is true, close_button_click otherwise.
 */
package com.zoho.finance.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class RootedDialogClickListener implements View.OnClickListener {
    public final Function0 action;
    public final boolean isSignOut;

    public RootedDialogClickListener(Function0 function0, boolean z) {
        this.action = function0;
        this.isSignOut = z;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        // The event is logged only after the action returns, so an exception thrown by the action
        // skips it.
        if (this.isSignOut) {
            AppticsTrackingHelper.trackEvent("sign_out_click", "rooted_dialog");
        } else {
            AppticsTrackingHelper.trackEvent("close_button_click", "rooted_dialog");
        }
    }
}
