/*
 * One click handler shared by several screens. The action id decides what type the target is cast
 * to and which call runs on it. Ids 0 to 3 each name their own target type, and every other id
 * treats the target as a filter bottom sheet and dismisses it.
 */
package com.zoho.invoice.modules.common.list;

import android.os.Bundle;
import android.view.View;

import com.zoho.invoice.model.settings.tax.EwayBillSettings;
import com.zoho.invoice.ui.EwayBillRegisterFragment;
import com.zoho.invoice.ui.EwayBillsSettingsActivity;
import com.zoho.invoice.ui.bills.PayViaICICIActivity;

import text.TextDialog;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Must match the target's type for its case, or the cast in onClick throws ClassCastException.
     */
    public final int actionId;
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((ListFragment) this.target).showEWayBillFilterSheet();
                break;
            case 1:
                EwayBillsSettingsActivity activity = (EwayBillsSettingsActivity) this.target;
                EwayBillSettings ewayBillSettings = activity.ewayBillSettings;
                // With no loaded settings nothing is shown. Otherwise the settings reach the
                // register fragment through its arguments under "ewayBillSettings".
                if (ewayBillSettings != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ewayBillSettings", ewayBillSettings);
                    EwayBillRegisterFragment ewayBillRegisterFragment = new EwayBillRegisterFragment();
                    ewayBillRegisterFragment.setArguments(bundle);
                    ewayBillRegisterFragment.show(activity.getSupportFragmentManager(), "ewayBillRegisterFragment");
                }
                break;
            case 2:
                PayViaICICIActivity payActivity = (PayViaICICIActivity) this.target;
                payActivity.handleButtonClick();
                break;
            case 3:
                ((TextDialog) this.target).dismiss();
                break;
            default:
                ((FilterBottomSheet) this.target).dismiss();
                break;
        }
    }
}
