/*
 * Handles the employee spinner on the expense form, but only for a mileage expense or when
 * employees can be added. Position 1 opens a SalespersonBottomSheet, and later positions set the
 * expense's employee.
 */
package com.zoho.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zoho.invoice.modules.transactions.common.create.handlers.SalespersonBottomSheet;

public final class CreateExpenseEmployeeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateExpenseActivity activity;

    public CreateExpenseEmployeeSpinnerListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int i = CreateExpenseActivity.DEFAULT_MODE;
        CreateExpenseActivity activity = this.activity;
        if (activity.isMileageExpense() || activity.canAddEmployee) {
            if (position == 1) {
                new SalespersonBottomSheet().show(this.activity.getSupportFragmentManager(), "employeeBottomSheet");
                // Resetting to 0 keeps position 1 from staying selected, so picking it again fires
                // this listener once more.
                this.activity.employeeSpinner.setSelection(0);
            } else if (position > 1) {
                // The first two positions are not employees, so the list index is position minus
                // 2. For example, position 3 picks employeeList[1].
                this.activity.expense.setEmployee_id(this.activity.employeeList.get(position - 2).getEmployee_id());
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
