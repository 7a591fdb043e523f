/*
 * Handles a dialog button press by running one of three fixed actions on the activity it was built
 * with, chosen by an action code fixed at construction. Code 0 closes an
 * EazypaySetupWebViewActivity, code 1 finishes an EmailContactChooseActivity with a result, and
 * any other code passes a DefaultActivity to SubscriptionUtil.moveToFreePlan. The dialog and the
 * pressed button are never consulted.
 */
package com.zoho.books.sdk.settings;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity;
import com.zoho.invoice.ui.DefaultActivity;
import com.zoho.invoice.util.SubscriptionUtil;

public final class SettingsDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int actionCode;
    public final AppCompatActivity hostActivity;

    /**
     * The caller must pair each code with an activity of the matching type, because onClick casts
     * to that type and a mismatch throws ClassCastException only when the button is pressed.
     */
    public SettingsDialogClickListener2(AppCompatActivity appCompatActivity, int actionCode) {
        this.actionCode = actionCode;
        this.hostActivity = appCompatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.actionCode;
        AppCompatActivity appCompatActivity = this.hostActivity;
        switch (action) {
            case 0:
                EazypaySetupWebViewActivity context = (EazypaySetupWebViewActivity) appCompatActivity;
                context.finish();
                break;
            case 1:
                EmailContactChooseActivity emailContactChooseActivity = (EmailContactChooseActivity) appCompatActivity;
                int emailChooserId = EmailContactChooseActivity.EMAIL_CHOOSER_ID;
                // -1 is the value of Activity.RESULT_OK.
                emailContactChooseActivity.finishWithResult(-1);
                break;
            // Any code other than 0 or 1, for example 2 or -5, lands here.
            default:
                DefaultActivity context2 = (DefaultActivity) appCompatActivity;
                int defaultCode = DefaultActivity.defaultCode;
                SubscriptionUtil.moveToFreePlan(context2);
                break;
        }
    }
}
