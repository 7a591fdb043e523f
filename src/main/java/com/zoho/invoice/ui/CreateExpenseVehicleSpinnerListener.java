/*
 * Keeps the expense's vehicle fields in step with the vehicle spinner. Position 0 means no
 * vehicle, and later positions map through customFieldValues to vehicle ids. For a vehicle, it
 * copies type, fuel type and charging type from the expense preferences into the expense, locks
 * the vehicle type spinner and may send a vehicle request. Position 0 clears the id, unlocks the
 * type spinner and empties the account text.
 */
package com.zoho.invoice.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.expense.Vehicle;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class CreateExpenseVehicleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateExpenseActivity activity;

    public CreateExpenseVehicleSpinnerListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        CreateExpenseActivity activity = this.activity;
        // Keyed by spinner position minus 1, so position 1 reads key 0.
        LinkedHashMap<Integer, String> vehicleIds = activity.customFieldValues;
        if (position > 0) {
            // Read before it is overwritten, so a change of vehicle can be detected below.
            String previousVehicleId = activity.expense.getVehicle_id();
            this.activity.expense.setVehicle_id(vehicleIds.get(position - 1));
            // Unlocked first, and it stays unlocked if no listed vehicle has the selected id.
            this.activity.vehicleTypeSpinner.setEnabled(true);
            Iterator<Vehicle> iterator = this.activity.expense.getExpense_preferences().getVehicles_list().iterator();
            // Only the first vehicle matching the selected id is applied
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Vehicle vehicle = iterator.next();
                // Vehicle types are matched against fixed string resources. Each match selects the
                // same index in the type spinner and in vehicle_type_value_uk; for example, a van
                // selects 2 in both. A type that matches none leaves both unchanged but still
                // locks the spinner.
                if (vehicleIds.get(position - 1).equals(vehicle.getVehicle_id())) {
                    if (vehicle.getVehicle_type().equals(this.activity.resources.getString(R.string.type_car_value))) {
                        this.activity.vehicleTypeSpinner.setSelection(1);
                        this.activity.expense.setVehicle_type(this.activity.resources.getStringArray(R.array.vehicle_type_value_uk)[1]);
                    } else if (vehicle.getVehicle_type().equals(this.activity.resources.getString(R.string.type_van_value))) {
                        this.activity.vehicleTypeSpinner.setSelection(2);
                        this.activity.expense.setVehicle_type(this.activity.resources.getStringArray(R.array.vehicle_type_value_uk)[2]);
                    } else if (vehicle.getVehicle_type().equals(this.activity.resources.getString(R.string.type_motor_cycle_value))) {
                        this.activity.vehicleTypeSpinner.setSelection(3);
                        this.activity.expense.setVehicle_type(this.activity.resources.getStringArray(R.array.vehicle_type_value_uk)[3]);
                    } else if (vehicle.getVehicle_type().equals(this.activity.resources.getString(R.string.type_bikes_value))) {
                        this.activity.vehicleTypeSpinner.setSelection(4);
                        this.activity.expense.setVehicle_type(this.activity.resources.getStringArray(R.array.vehicle_type_value_uk)[4]);
                    }
                    this.activity.vehicleTypeSpinner.setEnabled(false);
                    // A request is sent when auto calculation is on or the vehicle actually
                    // changed. Reselecting the same vehicle with auto calculation off sends none.
                    if (this.activity.isAutoCalculate || !previousVehicleId.equals(this.activity.expense.getVehicle_id())) {
                        CreateExpenseActivity.sendVehicleRequest(this.activity);
                    }
                    this.activity.expense.setFuel_type(vehicle.getFuel_type());
                    this.activity.expense.setCharging_type(vehicle.getCharging_type());
                    this.activity.selectFuelType();
                    break;
                }
            }
        }
        if (position == 0) {
            String previousVehicleId = this.activity.expense.getVehicle_id();
            this.activity.expense.setVehicle_id("");
            // The type spinner is reset only when a vehicle was chosen before. Clearing from an
            // already empty state keeps a type the user picked by hand.
            if (TextUtils.isEmpty(this.activity.expense.getVehicle_id()) && !TextUtils.isEmpty(previousVehicleId)) {
                this.activity.vehicleTypeSpinner.setSelection(0);
            }
            this.activity.vehicleTypeSpinner.setEnabled(true);
            this.activity.accountTextView.setText("");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
