/*
 * Handles a pick from an autocomplete list on the expense screen by passing the chosen entry's id
 * and text to the activity's selectVendor.
 */
package com.zoho.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zoho.finance.model.autocomplete.AutocompleteObject;

public final class ExpenseAccountSelectionListener implements AdapterView.OnItemClickListener {
    public final CreateExpenseActivity activity;

    public ExpenseAccountSelectionListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CreateExpenseActivity createExpenseActivity = this.activity;
        // The adapter's items must be AutocompleteObject instances, or this cast throws. i is the
        // clicked position in the adapter.
        AutocompleteObject autocompleteObject = (AutocompleteObject) adapterView.getItemAtPosition(i);
        createExpenseActivity.selectVendor(autocompleteObject.getId(), autocompleteObject.getText());
    }
}
