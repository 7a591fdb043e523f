/*
 * Applies a mileage rate that a fragment returned through the fragment result API to
 * CreateExpenseActivity. It updates the stored rate, the rate info text and the mileage amount.
 */
package com.zoho.invoice.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.zoho.erp.manufacturing.R;

import java.util.Objects;

public final class CreateExpenseFragmentResultListener implements FragmentResultListener {
    public final CreateExpenseActivity activity;

    public CreateExpenseFragmentResultListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int i = CreateExpenseActivity.DEFAULT_MODE;
        String string = bundle.getString("mileage_rate_value");
        String currentRate = this.activity.mileageRate;
        // Objects.equals treats two nulls as equal, so an unchanged rate, including one missing on
        // both sides, skips the refresh.
        if (!Objects.equals(currentRate, string)) {
            CreateExpenseActivity createExpenseActivity = this.activity;
            createExpenseActivity.defaultText = bundle.getString("mileage_rate_value_formatted");
            createExpenseActivity.mileageRate = string;
            // The info text combines mileage_unit from ServicePrefs with the formatted rate from
            // the result. A missing unit is passed as null.
            createExpenseActivity.accountTextView.setText(createExpenseActivity.getString(R.string.mileage_rate_info, new Object[]{createExpenseActivity.getSharedPreferences("ServicePrefs", 0).getString("mileage_unit", null), createExpenseActivity.defaultText}));
            // Called last, after mileageRate and defaultText hold the new values.
            createExpenseActivity.updateMileageAmount();
        }
    }
}
