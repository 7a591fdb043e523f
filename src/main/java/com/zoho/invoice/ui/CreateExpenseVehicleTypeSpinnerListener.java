/*
 * Applies the vehicle type chosen for a mileage expense to CreateExpenseActivity. For other
 * expenses it does nothing. Spinner positions index vehicle_type_value_uk directly, and position 0
 * clears the type.
 */
package com.zoho.invoice.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zoho.erp.manufacturing.R;

public final class CreateExpenseVehicleTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateExpenseActivity activity;

    public CreateExpenseVehicleTypeSpinnerListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = CreateExpenseActivity.DEFAULT_MODE;
        CreateExpenseActivity activity = this.activity;
        if (activity.isMileageExpense()) {
            // When tax is on, position 4 unchecks and hides the reclaim VAT layout (8 is
            // View.GONE). Any other position shows it again (0 is View.VISIBLE).
            if (position == 4) {
                if (activity.isTaxEnabled) {
                    this.activity.reclaimVatCheckBox.setChecked(false);
                    this.activity.findViewById(R.id.reclaim_vat_layout).setVisibility(8);
                }
            } else if (this.activity.isTaxEnabled) {
                this.activity.findViewById(R.id.reclaim_vat_layout).setVisibility(0);
            }
            if (position > 0) {
                this.activity.expense.setVehicle_type(this.activity.resources.getStringArray(R.array.vehicle_type_value_uk)[position]);
                // A vehicle request is sent only when no vehicle is chosen. With a vehicle chosen,
                // the vehicle spinner sets the type and locks this spinner.
                if (TextUtils.isEmpty(this.activity.expense.getVehicle_id())) {
                    CreateExpenseActivity.sendVehicleRequest(this.activity);
                }
            }
            if (position == 0) {
                this.activity.expense.setVehicle_type("");
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
