/*
 * Handles a dialog button click by running one of three actions, chosen by an integer code. Each
 * action needs a target of a matching type.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.compose.material.s4_2;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.ui.DefaultActivity;
import com.zoho.invoice.ui.ExpensePreferencesActivity;
import com.zoho.invoice.ui.MileageOptionsActivity;
import com.zoho.invoice.util.SubscriptionUtil;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 invokes an s4_2 target, 1 opens the subscription page from a DefaultActivity, and any
     * other value opens preferences from a MileageOptionsActivity. A target of the wrong type
     * throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DialogButtonClickListener(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.action;
        Object obj = this.target;
        // The dialog and the button index are ignored; only the stored action decides.
        switch (i) {
            case 0:
                ((s4_2) obj).invoke();
                return;
            case 1:
                int defaultCode = DefaultActivity.defaultCode;
                DefaultActivity activity = (DefaultActivity) obj;
                SubscriptionUtil.openSubscriptionPage(activity, "api_failure");
                return;
            default:
                MileageOptionsActivity mileageOptionsActivity = (MileageOptionsActivity) obj;
                int optionsCode = MileageOptionsActivity.optionsCode;

                Intent preferenceIntent = new Intent(mileageOptionsActivity, ExpensePreferencesActivity.class);
                // Marks the launch with a true boolean extra keyed by the
                // static_isFromMileageOptions string resource.
                preferenceIntent.putExtra(mileageOptionsActivity.getString(R.string.static_isFromMileageOptions), true);
                mileageOptionsActivity.startActivity(preferenceIntent);
        }
    }
}
