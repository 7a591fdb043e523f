/*
 * Locks in a property picked from the expense screen's property autocomplete unless the property
 * is locked. It clears the error, shows the cancel action, fills and disables the field, and
 * stores both the property id and name on the expense.
 */
package com.zoho.invoice.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.zoho.finance.model.autocomplete.AutocompleteObject;

public final class PropertySelectionListener implements AdapterView.OnItemClickListener {
    public final CreateExpenseActivity activity;

    public PropertySelectionListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CreateExpenseActivity createExpenseActivity = this.activity;
        // A locked property ignores picks entirely, leaving both the field and the expense
        // unchanged.
        if (createExpenseActivity.propertyLocked) {
            return;
        }
        AutocompleteObject autocompleteObject = (AutocompleteObject) adapterView.getItemAtPosition(i);
        String id = autocompleteObject.getId();
        String text = autocompleteObject.getText();
        createExpenseActivity.propertySelected = true;
        // Null or empty text becomes "", so setText and setProperty_name never receive null.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        createExpenseActivity.propertyInputLayout.setError((CharSequence) null);
        // Past the early return propertyLocked is false, so this evaluates to VISIBLE.
        createExpenseActivity.propertyView.findViewById(com.zoho.erp.manufacturing.R.id.cancel_action).setVisibility(createExpenseActivity.propertyLocked ? View.GONE : View.VISIBLE);
        // Suppress the suggestion filter while setting the chosen text
        createExpenseActivity.propertyAutocomplete.isFilteringEnabled = false;
        createExpenseActivity.propertyAutocomplete.setText(text);
        createExpenseActivity.propertyAutocomplete.setEnabled(false);
        createExpenseActivity.propertyAutocomplete.setTextColor(createExpenseActivity.resources.getColor(android.R.color.black));
        createExpenseActivity.expense.setProperty_id(id);
        // The normalised text is stored as the name, so it can be "" but never null.
        createExpenseActivity.expense.setProperty_name(text);
    }
}
