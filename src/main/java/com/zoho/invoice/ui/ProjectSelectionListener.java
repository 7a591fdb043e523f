/*
 * Locks in a project picked from the expense screen's project autocomplete. It marks the project
 * as selected, clears the field error and shows the cancel action. It then fills the field with
 * the chosen text, disables and recolours it, and stores the project id on the expense.
 */
package com.zoho.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zoho.finance.model.autocomplete.AutocompleteObject;

public final class ProjectSelectionListener implements AdapterView.OnItemClickListener {
    public final CreateExpenseActivity activity;

    public ProjectSelectionListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        CreateExpenseActivity createExpenseActivity = this.activity;
        // The adapter's items must be AutocompleteObject instances, or this cast throws.
        AutocompleteObject autocompleteObject = (AutocompleteObject) adapterView.getItemAtPosition(i);
        String id = autocompleteObject.getId();
        String text = autocompleteObject.getText();
        createExpenseActivity.projectSelected = true;
        createExpenseActivity.projectInputLayout.setError((CharSequence) null);
        createExpenseActivity.destinationView.findViewById(com.zoho.erp.manufacturing.R.id.cancel_action).setVisibility(View.VISIBLE);
        // Suppress the suggestion filter while setting the chosen text
        createExpenseActivity.projectAutocomplete.isFilteringEnabled = false;
        createExpenseActivity.projectAutocomplete.setText(text);
        // Disabling the field stops edits to the chosen text. The cancel action made visible above
        // is what stays available.
        createExpenseActivity.projectAutocomplete.setEnabled(false);
        createExpenseActivity.projectAutocomplete.setTextColor(createExpenseActivity.resources.getColor(android.R.color.black));
        // Only the id is stored on the expense; the project name appears only in the field text.
        createExpenseActivity.expense.setProject_id(id);
    }
}
