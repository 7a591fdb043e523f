/*
 * Login action for the ERP launcher screen. When invoked, it starts login through the activity's
 * GS fragment helper with two callback objects bound to the activity, then returns Unit.
 */
package com.zoho.invoice.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginClickAction implements Function0 {
    public final ERPGSFragmentActivity activity;

    public LoginClickAction(ERPGSFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int res1 = ERPGSFragmentActivity.defaultCode;
        ERPGSFragmentActivity activity = this.activity;
        activity.getGsFragmentHelper().startLogin(activity, new ERPGSFragmentActivity$onLoginClick$1(activity), new ERPGSFragmentActivity$onLoginClick$2(activity));
        return Unit.INSTANCE;
    }
}
